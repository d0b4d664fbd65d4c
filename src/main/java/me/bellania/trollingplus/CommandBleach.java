/*
 * Handles /forcebleach. A player who sends exactly one argument and holds trollingplus.bleach
 * gives the named online player a fixed set of potion effects and several messages, and then a
 * broadcast goes to the whole server. Any other label, a console sender or another argument count
 * falls through to false.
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

public class CommandBleach
  implements CommandExecutor
{
  public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
  {
    // Checking the sender type together with the label means a console sender never reaches the
    // cast to Player below.
    if ((label.equalsIgnoreCase("forcebleach")) && ((sender instanceof Player)))
    {
      Player player = (Player)sender;
      player.isOp();
      // The permission check sits inside this branch, so a caller with the wrong argument count
      // gets false and Bukkit's usage text, not a denial message.
      if (args.length == 1)
      {
        if (!player.hasPermission("trollingplus.bleach"))
        {
          player.sendMessage(ChatColor.RED + "You do not have permission to use this command.");
          return true;
        }
        boolean playerFound = false;
        // Names are compared ignoring case, and the break stops at the first match, so at most one
        // player is affected per call.
        for (Player p : Bukkit.getServer().getOnlinePlayers())
        {
          if (p.getName().equalsIgnoreCase(args[0]))
          {
            p.sendMessage(ChatColor.DARK_PURPLE + "You have been forced to drink bleach by " + player.getName());
            // Each effect lasts 2000 ticks, which is 100 seconds at 20 ticks a second. Amplifier 1
            // is level II, and JUMP with amplifier 5 below is level VI.
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 2000, 5));
            p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 2000, 2));
            p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 2000, 1));
            p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 2000, 1));
            Main.sendMessage(p, new String[] { "&dYou have drunken bleach!", "&dYou start to feel very sick!" });
            player.sendMessage(ChatColor.DARK_PURPLE + "You have successfuly bleached " + p.getName());
            playerFound = true;
            break;
          }
        }
        // The broadcast uses the argument exactly as typed, not the matched player's name, so its
        // casing follows the sender's input.
        Bukkit.getServer().broadcastMessage(ChatColor.DARK_PURPLE + args[0] + " has drunk bleach!");
        if (!playerFound) {
          player.sendMessage(ChatColor.RED + "player was not found!");
        }
        return true;
      }
    }
    return false;
  }
}
