/*
 * Sends a fake deop notice. The named player gets a yellow message, and the whole server sees a
 * gray line shaped like a server deop notice. The code only sends chat messages and does not touch
 * op status.
 */
package me.bellania.trollingplus;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandFakeDeOp
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmnd, String label, String[] args)
  {
    // Permission is tested before the label and sender type, so any sender without it, the console
    // included, is refused first.
    if (!sender.hasPermission("trollingplus.fakedeop"))
    {
      sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
      return true;
    }
    // A permitted non-player sender skips the lookup and private messages but still reaches the
    // argument check and broadcast below.
    if ((label.equalsIgnoreCase("fakedeop")) && ((sender instanceof Player)))
    {
      if (args.length == 0)
      {
        sender.sendMessage(ChatColor.RED + "Player not found");
        return true;
      }
      // A null result from the name lookup ends the command here, before any broadcast.
      Player target = Bukkit.getServer().getPlayer(args[0]);
      if (target == null) {
        sender.sendMessage(ChatColor.RED + "Could not find player " + args[0] + ".");
        return true;
      }
      target.sendMessage(ChatColor.YELLOW + "You are no longer op!");
      sender.sendMessage(ChatColor.GREEN + "Success!");
    }
    // With no name there is nothing to announce: false makes Bukkit print the usage text.
    if (args.length == 0)
    {
      return false;
    }
    Bukkit.getServer().broadcastMessage(ChatColor.GRAY + "[Server: deopped " + args[0] + "]");
    return true;
  }
}
