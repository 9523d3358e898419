// Stand-in for the game class RecipeManager: only what the mod calls.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;

/** The recipes shipped as data/minecraft/recipe/<name>.json, read as the game reads them. */
public class RecipeManager {
	private static final String[] SHIPPED = {"oak_planks", "stick", "iron_block", "iron_shovel", "iron_ingot_from_smelting_raw_iron", "stone"};
	private static RecipeManager instance;
	private final List<RecipeHolder<?>> recipes = new ArrayList<>();

	/**
	 * The game loads all recipes from data packs into one manager per server, while this stub
	 * shares one instance that holds only the six shipped recipes.
	 */
	public static synchronized RecipeManager getInstance() {
		if (instance == null) {
			instance = new RecipeManager();
			for (String name : SHIPPED)
				instance.recipes.add(new RecipeHolder<>(ResourceLocation.withDefaultNamespace(name), read("data/minecraft/recipe/" + name + ".json")));
		}
		return instance;
	}

	@SuppressWarnings("unchecked")
	public <T extends Recipe<?>> List<RecipeHolder<T>> getAllRecipesFor(RecipeType<T> type) {
		List<RecipeHolder<T>> found = new ArrayList<>();
		for (RecipeHolder<?> holder : recipes)
			if (holder.value().getType() == type)
				found.add((RecipeHolder<T>) holder);
		return found;
	}

	private static Recipe<?> read(String path) {
		try (InputStream in = RecipeManager.class.getClassLoader().getResourceAsStream(path)) {
			JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
			JsonObject resultJson = json.getAsJsonObject("result");
			ItemStack result = new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(resultJson.get("id").getAsString())), resultJson.has("count") ? resultJson.get("count").getAsInt() : 1);
			switch (json.get("type").getAsString()) {
				case "minecraft:crafting_shaped" -> {
					List<String> pattern = new ArrayList<>();
					json.getAsJsonArray("pattern").forEach(row -> pattern.add(row.getAsString()));
					List<Ingredient> ingredients = new ArrayList<>();
					for (String row : pattern)
						for (char c : row.toCharArray())
							ingredients.add(c == ' ' ? Ingredient.EMPTY : ingredient(json.getAsJsonObject("key").get(String.valueOf(c))));
					return new ShapedRecipe(pattern.get(0).length(), pattern.size(), ingredients, result);
				}
				case "minecraft:crafting_shapeless" -> {
					List<Ingredient> ingredients = new ArrayList<>();
					json.getAsJsonArray("ingredients").forEach(i -> ingredients.add(ingredient(i)));
					return new ShapelessRecipe(ingredients, result);
				}
				case "minecraft:smelting" -> {
					// Experience and cookingtime must be present here, while the game falls back
					// to 0 and 200 for smelting.
					return new SmeltingRecipe(ingredient(json.get("ingredient")), result, json.get("experience").getAsFloat(), json.get("cookingtime").getAsInt());
				}
				default -> throw new IllegalStateException("Unknown recipe type in " + path);
			}
		} catch (Exception e) {
			throw new IllegalStateException("Cannot read recipe " + path, e);
		}
	}

	private static Ingredient ingredient(JsonElement json) {
		// Only the first field of an ingredient object is read, while the game also accepts an
		// array as a list of alternatives.
		Map.Entry<String, JsonElement> entry = json.getAsJsonObject().entrySet().iterator().next();
		ResourceLocation id = ResourceLocation.parse(entry.getValue().getAsString());
		return entry.getKey().equals("tag") ? Ingredient.of(ItemTags.create(id)) : Ingredient.of(BuiltInRegistries.ITEM.get(id));
	}
}
