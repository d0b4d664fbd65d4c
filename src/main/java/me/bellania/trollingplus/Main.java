/*
 * Plugin entry point. On enable it binds each command name to its executor, registers nine
 * permission nodes with the plugin manager, and prints a banner to the console. sendMessage is the
 * shared helper the command classes use to send '&'-coded colour text.
 */
package me.bellania.trollingplus;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main
  extends JavaPlugin
{
  public void onEnable()
  {
    Bukkit.getServer().getLogger().info("TrollingPlus Enabled");
    // Each executor is a new instance with no fields, so the commands keep no shared state between
    // calls.
    getCommand("trollingplus").setExecutor(new CommandHelp());
    getCommand("forcebleach").setExecutor(new CommandBleach());
    getCommand("makesalty").setExecutor(new CommandSalty());
    getCommand("makepotato").setExecutor(new CommandPotato());
    getCommand("makepoisonouspotato").setExecutor(new PoisonousPotato());
    getCommand("fakejoin").setExecutor(new CommandFakeJoin());
    getCommand("fakeleave").setExecutor(new CommandFakeLeave());
    getCommand("fakeop").setExecutor(new CommandFakeOp());
    getCommand("fakedeop").setExecutor(new CommandFakeDeOp());
    // Each Permission is built from its name alone, so it takes Bukkit's default and is granted to
    // operators unless something else assigns it.
    PluginManager pm = Bukkit.getPluginManager();
    Permission p = new Permission("trollingplus.help");
    pm.addPermission(p);
    Permission p1 = new Permission("trollingplus.fakeop");
    pm.addPermission(p1);
    Permission p2 = new Permission("trollingplus.fakedeop");
    pm.addPermission(p2);
    Permission p3 = new Permission("trollingplus.fakejoin");
    pm.addPermission(p3);
    Permission p4 = new Permission("trollingplus.fakeleave");
    pm.addPermission(p4);
    Permission p5 = new Permission("trollingplus.bleach");
    pm.addPermission(p5);
    Permission p6 = new Permission("trollingplus.potato");
    pm.addPermission(p6);
    Permission p7 = new Permission("trollingplus.poisonouspotato");
    pm.addPermission(p7);
    Permission p8 = new Permission("trollingplus.salty");
    pm.addPermission(p8);
    // The banner lines go through sendMessage, so their '&' codes show as colours and formatting
    // in the console.
    sendMessage(Bukkit.getConsoleSender(), new String[] { "&8&m-------------------------", "&6&lTROLLINGPLUS &ehas", "&esuccessfuly started with", "&e0 startup errors", "&8&m-------------------------" });
  }
  
  public void onDisable()
  {
    Bukkit.getServer().getLogger().info("TrollingPlus Disabled");
    sendMessage(Bukkit.getConsoleSender(), new String[] { "&8&m-------------------------", "&6&lTROLLINGPLUS &ehas", "&esuccessfuly stopped with", "&e0 shutdown errors", "&8&m-------------------------" });
  }
  
  /**
   * Sends each string as its own line after turning '&' codes into Bukkit colour codes, so "&eHi"
   * arrives as a yellow "Hi". An empty array sends nothing.
   */
  public static void sendMessage(CommandSender sender, String... message)
  {
    for (String s : message)
    {
      sender.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
    }
  }
}
