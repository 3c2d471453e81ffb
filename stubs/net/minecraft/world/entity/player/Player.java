// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class Player extends Entity {

    public int f_36078_;
    private final Level level;
    private final AttributeInstance maxHealth = new AttributeInstance(Attributes.f_22276_);

    public Player(Level level) { this.level = level; }
    public Level m_9236_() { return level; }

    /**
     * Only max health has an instance here; Minecraft's Player has many others.
     */
    public AttributeInstance m_21051_(Attribute attribute) {
        return attribute == Attributes.f_22276_ ? maxHealth : null;
    }
}
