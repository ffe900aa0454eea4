/*
 * Lets players switch their own item pickup off and on. /dp and /ep add or remove the sender's
 * UUID string in a shared static list. The pickup listener cancels any pickup by a player whose
 * UUID is in that list. Chat messages for the toggles are read from the config, and /reloadap
 * rereads the config from disk. /antipickup prints a help screen.
 */
package net.jalvelor.AntiPickup;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	public final Logger logger = Logger.getLogger("Minecraft");
	public static Main plugin;
	
	/**
	 * Holds the UUID strings of players who turned pickup off. It lives only in memory, not in the
	 * config, so it starts empty each time the class loads.
	 */
	public static List<String> disablePickup = new ArrayList<String>();
	
    @Override
    public void onDisable(){
    	PluginDescriptionFile pdfFile=getDescription();
    	logger.info(pdfFile.getName()+" Version "+pdfFile.getVersion()+" has been disabled!");
    	logger.info("Thanks for using! Goodbye.");
	}

    @Override
    public void onEnable(){
    	PluginDescriptionFile pdfFile=getDescription();
    	logger.info("Loading config.yml...");
    	logger.info(pdfFile.getName()+" Version "+pdfFile.getVersion()+" has been enabled!");
    	// Registering this class as a listener is what makes onPickup run; without it the list
    	// would have no effect.
    	Bukkit.getServer().getPluginManager().registerEvents(this, this);
    	
    	// Copies missing default keys, such as the "disable" and "enable" messages, into the
    	// config, then writes config.yml to disk.
    	this.getConfig().options().copyDefaults(true);
    	this.saveConfig();
	}
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args){
    	// Only /reloadap works without a player sender
    	if (!(sender instanceof Player) && !commandLabel.equalsIgnoreCase("reloadap")){
    		return false;
    	}
    	// The player is null only for a non-player /reloadap, because every other branch uses
    	// player and the guard above returns early for non-players.
    	Player player = sender instanceof Player ? (Player) sender : null;
    	
    	if (commandLabel.equalsIgnoreCase("dp")){
    		// The contains check keeps a UUID from being added twice; a repeated /dp still sends
    		// the message.
    		if (disablePickup.contains(player.getUniqueId().toString())){
			} else {
				disablePickup.add(player.getUniqueId().toString());
			}
    		
    		// The text comes from the "disable" config key, with '&' codes turned into chat
    		// colours.
    		player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("disable")));
    		logger.info("[AntiPickup] "+player.getName()+" disabled pickup.");
    	} else if (commandLabel.equalsIgnoreCase("ep")){
    		if (disablePickup.contains(player.getUniqueId().toString())){
    			disablePickup.remove(player.getUniqueId().toString());
    		}
    		
    		player.sendMessage(ChatColor.translateAlternateColorCodes('&', this.getConfig().getString("enable")));
    		logger.info("[AntiPickup] "+player.getName()+" enabled pickup.");
    	} else if (commandLabel.equalsIgnoreCase("antipickup")){
    		player.sendMessage(ChatColor.RED+"AntiPickup 1.2");
    		player.sendMessage(ChatColor.BLUE+"Developed by ExampleDev");
    		player.sendMessage("");
    		player.sendMessage(ChatColor.GOLD+"Commands");
    		player.sendMessage(ChatColor.GREEN+"/dp - disable item pickup.");
    		player.sendMessage(ChatColor.GREEN+"/ep - enable item pickup");
    		player.sendMessage(ChatColor.GREEN+"/reloadap - reload the config file.");
    	} else if (commandLabel.equalsIgnoreCase("reloadap")){
    		// Rereads config.yml, so edited messages apply to the next /dp or /ep.
    		this.reloadConfig();
    		sender.sendMessage(ChatColor.GREEN+"Reloaded config.yml");
    	}
    	return false;
    }
	
    @EventHandler
    public void onPickup(PlayerPickupItemEvent e){
    	// The lookup is a linear scan of the list; cancelling the event leaves the item where it
    	// is.
    	if (disablePickup.contains(e.getPlayer().getUniqueId().toString())){
    		e.setCancelled(true);
    	}
    }
 
}
