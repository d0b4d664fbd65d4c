/*
 * Handles /makepotato. A player who sends exactly one argument and holds trollingplus.potato gives
 * the named online player 2304 potatoes, five potion effects and two messages, and then a
 * broadcast goes to the whole server. Other labels, console senders and other argument counts end
 * with false.
 */
package me.bellania.trollingplus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CommandPotato
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((label.equalsIgnoreCase("makepotato")) && ((sender instanceof Player)))
    {
      Player player = (Player)sender;
      player.isOp();
      // The permission is checked only after the argument count, so a wrong count yields usage
      // text instead of a denial.
      if (args.length == 1)
      {
        if (!player.hasPermission("trollingplus.potato"))
        {
          player.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
          return true;
        }
        boolean playerFound = false;
        for (Player p : Bukkit.getServer().getOnlinePlayers())
        {
          // The match ignores case, and the break stops at the first hit, so only one player is
          // changed.
          if (p.getName().equalsIgnoreCase(args[0]))
          {
            p.sendMessage(ChatColor.GOLD + "You have been made a potato by " + player.getName());
            Main.sendMessage(p, new String[] { "&eYou are now a potato" });
            p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.POTATO, 2304) });
            // Each effect lasts 2000 ticks, or 100 seconds. Amplifier 5 on JUMP and SPEED is level
            // VI, and amplifier 1 is level II.
            p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000, 5));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 5));
            p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 2000, 1));
            playerFound = true;
            break;
          }
        }
        // The broadcast repeats the typed argument rather than the matched name, and it is sent
        // before the not-found message.
        Bukkit.getServer().broadcastMessage(ChatColor.GOLD + args[0] + " is now a potato!");
        if (!playerFound) {
          player.sendMessage(ChatColor.RED + "player was not found!");
        }
        return true;
      }
    }
    // A wrong argument count or a non-player sender returns false, which makes Bukkit print the
    // usage message that plugin.yml declares for the command.
    return false;
  }
}
