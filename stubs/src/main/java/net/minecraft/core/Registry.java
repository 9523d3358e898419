// Stand-in for the game class Registry: only what the mod calls.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** A registry in registration order; tags are read from data/<ns>/tags/<registry path>/<path>.json on the classpath. */
public class Registry<T> implements Iterable<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final ResourceLocation defaultKey;
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key, ResourceLocation defaultKey) {
		this.key = key;
		this.defaultKey = defaultKey;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@SuppressWarnings("unchecked")
	public Holder.Reference<T> register(ResourceLocation id, T value) {
		// No registry is ever frozen here, so entries can be added at any time; the game rejects
		// registration into a frozen registry. Each new entry clears every cached tag, so later
		// lookups read the tags again.
		if (byLocation.containsKey(id))
			throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create((ResourceKey<Registry<T>>) key, id), value);
		byLocation.put(id, holder);
		byValue.put(value, holder);
		tags.clear();
		return holder;
	}

	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = byLocation.get(id);
		if (holder == null && defaultKey != null)
			holder = byLocation.get(defaultKey);
		return holder == null ? null : holder.value();
	}

	public T get(ResourceKey<T> key) {
		return get(key.location());
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? defaultKey : holder.key().location();
	}

	/** The registered holder of the value, or a direct one for a value not registered here. */
	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder != null ? holder : Holder.direct(value);
	}

	public boolean containsKey(ResourceLocation id) {
		return byLocation.containsKey(id);
	}

	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byLocation.keySet());
	}

	public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
		Map<ResourceKey<T>, T> map = new LinkedHashMap<>();
		byLocation.values().forEach(h -> map.put(h.key(), h.value()));
		return map.entrySet();
	}

	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key) {
		return Optional.ofNullable(byLocation.get(key.location()));
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return getHolder(key).orElseThrow(() -> new IllegalStateException("Missing key in " + this.key.location() + ": " + key.location()));
	}

	public HolderGetter<T> asLookup() {
		return this::getHolder;
	}

	@Override
	public Iterator<T> iterator() {
		return byLocation.values().stream().map(Holder.Reference::value).collect(Collectors.toList()).iterator();
	}

	public boolean isInTag(TagKey<T> tag, T value) {
		return tags.computeIfAbsent(tag, t -> readTag(t.location(), new HashSet<>())).contains(value);
	}

	private Set<T> readTag(ResourceLocation tag, Set<ResourceLocation> seen) {
		Set<T> values = Collections.newSetFromMap(new IdentityHashMap<>());
		if (!seen.add(tag))
			return values;
		// Every matching file on the classpath is merged and any "replace" flag is ignored. An
		// entry naming an unregistered id is dropped whether or not it is marked required; the
		// game's tag loader honours both.
		String path = "data/" + tag.getNamespace() + "/tags/" + key.location().getPath() + "/" + tag.getPath() + ".json";
		try {
			Enumeration<URL> urls = Registry.class.getClassLoader().getResources(path);
			while (urls.hasMoreElements()) {
				try (Reader reader = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement entry : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String id = entry instanceof JsonObject o ? o.get("id").getAsString() : entry.getAsString();
						if (id.startsWith("#"))
							values.addAll(readTag(ResourceLocation.parse(id.substring(1)), seen));
						else if (byLocation.containsKey(ResourceLocation.parse(id)))
							values.add(byLocation.get(ResourceLocation.parse(id)).value());
					}
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read tag " + path, e);
		}
		return values;
	}
}
