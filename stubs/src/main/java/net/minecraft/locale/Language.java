// Stand-in for the game class Language: only what the mod calls.
package net.minecraft.locale;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Map;

import net.minecraft.network.chat.Component;

/** English names from every assets/<ns>/lang/en_us.json on the classpath. */
public class Language {
	private static Language instance;
	private final Map<String, String> names = new HashMap<>();

	public static synchronized Language getInstance() {
		if (instance == null) {
			instance = new Language();
			instance.load();
		}
		return instance;
	}

	private void load() {
		try {
			// Only the minecraft and redwiresmod namespaces are read, and only English, where the
			// game loads the selected language from every resource pack.
			for (String ns : new String[]{"minecraft", "redwiresmod"}) {
				Enumeration<URL> urls = Language.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json");
				while (urls.hasMoreElements())
					try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
						JsonParser.parseReader(reader).getAsJsonObject().entrySet().forEach(e -> names.put(e.getKey(), e.getValue().getAsString()));
					}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read translations", e);
		}
	}

	public String getOrDefault(String key) {
		return names.getOrDefault(key, key);
	}

	public boolean has(String key) {
		return names.containsKey(key);
	}

	public String format(String key, Object... args) {
		Object[] strings = new Object[args.length];
		for (int i = 0; i < args.length; i++)
			strings[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
		try {
			return String.format(getOrDefault(key), strings);
		} catch (IllegalFormatException e) {
			return getOrDefault(key);
		}
	}
}
