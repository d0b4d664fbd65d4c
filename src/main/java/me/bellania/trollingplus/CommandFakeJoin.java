/*
 * Broadcasts a yellow "joined the game" line for whatever name a permitted player types. No player
 * by that name has to exist or be online.
 */
package me.bellania.trollingplus;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFakeJoin implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!sender.hasPermission("trollingplus.fakejoin")) {
			sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
			return true;
		}
		// A permitted console sender, or any other label, skips this branch. The method still
		// returns true, so Bukkit never prints usage text.
		if (label.equalsIgnoreCase("fakejoin") && sender instanceof Player) {
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Player not found!");
				return true;
			} else {
				Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + args[0] +" joined the game.");
			}
		}
		return true;
	}
}
