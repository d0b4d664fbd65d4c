/*
 * Handles /makesalty. A player who sends exactly one argument and holds trollingplus.salty gives
 * the named online player four potion effects and a coloured message, confirms this to the sender,
 * and broadcasts a line to the server. Other labels, console senders and other argument counts
 * return false.
 */
package me.bellania.trollingplus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandSalty
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((label.equalsIgnoreCase("makesalty")) && ((sender instanceof Player)))
    {
      Player player = (Player)sender;
      if (args.length == 1)
      {
        player.isOp();
        // This check lies inside the argument-count branch, so a wrong count gets usage text
        // rather than a denial.
        if (!player.hasPermission("trollingplus.salty"))
        {
          player.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
          return true;
        }
        boolean playerFound = false;
        for (Player p : Bukkit.getServer().getOnlinePlayers()) {
          // Case is ignored when matching, and the break means only the first matching player is
          // affected.
          if (p.getName().equalsIgnoreCase(args[0]))
          {
            // All four effects last 2000 ticks, which is 100 seconds, at amplifier 1, which is
            // level II.
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 2000, 1));
            Main.sendMessage(p, new String[] { "&3Would you like some fries with that salt?" });
            // The confirmation uses the matched player's real name, while the broadcast below uses
            // the argument as typed.
            player.sendMessage(ChatColor.DARK_RED + p.getName() + " is too salty!");
            playerFound = true;
            break;
          }
        }
        Bukkit.getServer().broadcastMessage(ChatColor.DARK_AQUA + args[0] + " has been blinded by their saltiness");
        if (!playerFound) {
          player.sendMessage(ChatColor.RED + "player was not found!");
        }
        return true;
      }
    }
    // A wrong argument count or a non-player sender returns false, so Bukkit shows the usage text
    // from plugin.yml.
    return false;
  }
}
