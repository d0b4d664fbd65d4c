package me.bellania.trollingplus;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /fakeop. It sends the target an op notice but does not change the target's op status.
 */
public class CommandFakeOp
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmnd, String label, String[] args)
  {
    if (!sender.hasPermission("trollingplus.fakeop"))
    {
      sender.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
      return true;
    }
    if ((label.equalsIgnoreCase("fakeop")) && ((sender instanceof Player)))
    {
      if (args.length == 0)
      {
        sender.sendMessage(ChatColor.RED + "Player not found");
        return true;
      }
      Player target = Bukkit.getServer().getPlayer(args[0]);
      if (target == null) {
        sender.sendMessage(ChatColor.RED + "Could not find player " + args[0] + ".");
        return true;
      }
      target.sendMessage(ChatColor.YELLOW + "You are now op!");
      sender.sendMessage(ChatColor.GREEN + "Success!");
    }
    // With no name there is nothing to announce: false makes Bukkit print the usage text.
    if (args.length == 0)
    {
      return false;
    }
    Bukkit.getServer().broadcastMessage(ChatColor.GRAY + "[Server: opped " + args[0] + "]");
    return true;
  }
}
