/*
 * Answers /trollingplus from a player by sending the plugin's command list, coloured through
 * Main.sendMessage, to players who hold trollingplus.help.
 */
package me.bellania.trollingplus;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHelp implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (label.equalsIgnoreCase("trollingplus") && sender instanceof Player) {
			// With no argument nothing is shown. Any first argument at all, not only "help", leads
			// on to the list.
			if (args.length < 1) {
				return true;
			}
			if (args.length > 0) {
				args[0].equalsIgnoreCase("help");
			}
			Player player = (Player) sender;
			if (player.hasPermission("trollingplus.help")) {
				Main.sendMessage(player, new String[] { "&6&lTROLLINGPLUS &e&l» &eCOMMANDS", "&6&l» &e/TrollingPlus help", "&6&l» &e/fakeop {PLAYER_NAME}", "&6&l» &e/fakedeop {PLAYER_NAME}", "&6&l» &e/fakejoin {PLAYER_NAME}", "&6&l» &e/fakeleave {PLAYER_NAME}", "&6&l» &e/makepotato {PLAYER_NAME}", "&6&l» &e/makepoisonouspotato {PLAYER_NAME}", "&6&l» &e/forcebleach {PLAYER_NAME}", "&6&l» &e/makesalty {PLAYER_NAME}" });
			}
		}
		// Every path returns true, so Bukkit never prints usage text for this command, and a
		// player without the permission gets no reply.
		return true;
	}
	
}
