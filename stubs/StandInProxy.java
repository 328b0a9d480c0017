// Stand-in for the BungeeCord proxy, which no registry serves: it loads the plug-ins of a folder
// through the real PluginManager, puts players online and dispatches the lines they type.
import static org.mockito.Mockito.*;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class StandInProxy {

	// Arguments: the plugin folder, the online players (Alex,Max), then lines such as "Alex:msg Max hallo".
	public static void main(String[] args) {
		ProxyServer proxy = mock(ProxyServer.class, RETURNS_DEEP_STUBS);
		when(proxy.getLogger()).thenReturn(Logger.getLogger("Proxy"));
		ProxyServer.setInstance(proxy);
		PluginManager plugins = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(plugins);
		Map<String, ProxiedPlayer> players = new HashMap<>();
		for (String name : args[1].split(",")) {
			players.put(name, sender(ProxiedPlayer.class, name));
		}
		when(proxy.getPlayer(anyString())).thenAnswer(call -> players.get(call.getArgument(0)));
		plugins.detectPlugins(new File(args[0]));
		plugins.loadPlugins();
		plugins.enablePlugins();
		for (int i = 2; i < args.length; i++) {
			String[] line = args[i].split(":", 2);
			CommandSender sender = players.get(line[0]);
			plugins.dispatchCommand(sender != null ? sender : sender(CommandSender.class, line[0]), line[1]);
		}
	}

	private static <T extends CommandSender> T sender(Class<T> type, String name) {
		T sender = mock(type);
		when(sender.getName()).thenReturn(name);
		doAnswer(call -> {
			System.out.println(name + " <- " + call.<BaseComponent>getArgument(0).toPlainText());
			return null;
		}).when(sender).sendMessage(any(BaseComponent.class));
		return sender;
	}
}
