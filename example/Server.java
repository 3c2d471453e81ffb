// Plays the game server: loads the mod and drives a player through the host's events.
import com.talnoto.healthlevel.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Server {

    public static void main(String[] args) {
        // Built before any Player exists, because each Entity constructor posts an
        // AttachCapabilitiesEvent on the shared bus.
        new HealthLevel();
        Player player = new Player(new Level(false));
        post("login", new PlayerEvent.PlayerLoggedInEvent(player), player);
        // Each argument is read as an experience level and followed by an END-phase tick on the
        // server-side level. A non-number throws NumberFormatException. With no arguments, only
        // login, death and reload run.
        for (String level : args) {
            player.f_36078_ = Integer.parseInt(level);
            post("tick", new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player), player);
        }
        // As on death, getCapability on the old player now returns empty until reviveCaps is
        // called.
        player.invalidateCaps();
        Player respawned = new Player(player.m_9236_());
        post("death", new PlayerEvent.Clone(respawned, player), respawned);
        // save maps each provider key to its tag, and that map is printed in the load step's
        // label.
        var tags = respawned.save();
        Player loaded = new Player(player.m_9236_());
        loaded.load(tags);
        post("load " + tags, new PlayerEvent.PlayerLoggedInEvent(loaded), loaded);
    }

    private static void post(String step, Object event, Player player) {
        MinecraftForge.EVENT_BUS.post(event);
        var data = HealthManager.get(player);
        System.out.println(step + ", level " + player.f_36078_ + ": " + data.getHearts() + " hearts, last level "
                + data.getLastLevel() + ", max health " + player.m_21051_(Attributes.f_22276_).getBaseValue());
    }
}
