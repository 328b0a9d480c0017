/*
 * Handles the /msg command across the proxy. The first argument names the target player and the
 * remaining words form the message. The target is looked up among online players, and then both
 * the sender and the target receive prefixed chat lines.
 */
package de.priritor.msg.Commands;

import de.priritor.msg.Main;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class MSG_CMD extends Command{

	public MSG_CMD(String name) {
		super("msg");
	}
	
    public void execute(CommandSender sender, String[] args) {
        // Non-player senders get a plain notice without the prefix, and nothing else happens.
        if (!(sender instanceof ProxiedPlayer)) {
            sender.sendMessage(new TextComponent("Du musst ein Spieler sein!"));
            return;
        }
        ProxiedPlayer player = (ProxiedPlayer)sender;
        if (args.length >= 2) {
            try {
                String message = "";
                // Words from index 1 on are joined, each followed by a space, so "/msg Alex hi
                // there" yields "hi there " with a trailing space.
                for (int i = 1; i < args.length; ++i) {
                    message = message + args[i] + " ";
                }
                // This returns null when no online player matches the given name.
                ProxiedPlayer target = ProxyServer.getInstance().getPlayer(args[0]);
                if (target != null) {
                    player.sendMessage(new TextComponent(Main.getInstance().getPrefix() + "§7Du hast §e" + target.getName() + " §7erfolgreich eine Nachricht gesendet!"));
                    target.sendMessage(new TextComponent(Main.getInstance().getPrefix() + "§e" + player.getName() + " §7» §7" + message));
                }
                else {
                    player.sendMessage(new TextComponent(Main.getInstance().getPrefix() + "§7Der angegebene Spieler ist §enicht §7online!"));
                }
            }
            catch (NumberFormatException e) {
                player.sendMessage(new TextComponent(Main.getInstance().getPrefix() + "§7Benutze §e/msg <Spieler> <Nachricht!>"));
            }
        }
        else {
            // Fewer than two arguments, such as a name with no message, gets the usage hint.
            player.sendMessage(new TextComponent(Main.getInstance().getPrefix() + "§7Benutze §e/msg <Spieler> <Nachricht!>"));
        }
    }
	
	

}
