/*
 * Handles /makepoisonouspotato. A player who sends exactly one argument and holds
 * trollingplus.poisonouspotato gives the named online player 2304 poisonous potatoes and six
 * harmful potion effects, then broadcasts a line to the server. Other labels, console senders and
 * other argument counts end with false.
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

public class PoisonousPotato
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    if ((label.equalsIgnoreCase("makepoisonouspotato")) && ((sender instanceof Player)))
    {
      Player player = (Player)sender;
      player.isOp();
      // The permission test comes after the argument count, so a wrong count gives usage text
      // instead of a denial.
      if (args.length == 1)
      {
        if (!player.hasPermission("trollingplus.poisonouspotato"))
        {
          player.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
          return true;
        }
        boolean playerFound = false;
        for (Player p : Bukkit.getServer().getOnlinePlayers())
        {
          // The name match ignores case, and the break limits the effect to the first matching
          // player.
          if (p.getName().equalsIgnoreCase(args[0]))
          {
            p.sendMessage(ChatColor.GOLD + "You have been forced to eat a poisonous potato by " + player.getName());
            p.getInventory().addItem(new ItemStack[] { new ItemStack(Material.POISONOUS_POTATO, 2304) });
            // Each effect lasts 2000 ticks, or 100 seconds, at amplifier 1, which is level II.
            // WITHER deals damage over time, and HUNGER drains food.
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 2000, 1));
            playerFound = true;
            break;
          }
        }
        // The broadcast is sent whether or not a player matched, and it uses the argument as
        // typed.
        Bukkit.getServer().broadcastMessage(ChatColor.DARK_GREEN + args[0] + " has eaten a poisonous potato!");
        if (!playerFound) {
          player.sendMessage(ChatColor.RED + "player was not found!");
        }
        return true;
      }
    }
    // A wrong argument count or a non-player sender returns false, which prompts Bukkit to print the
    // command's usage text.
    return false;
  }
}
