/*
 * Closes a gap in the saved position list, held in the JSON file that GetPosFileProcedure returns.
 * Each entry is keyed posN, with the keys posNx, posNy, posNz and posNdimension beside it. After
 * the first missing posN, each later slot takes the fields of the slot after it. The last slot is
 * then moved down and its fields are set to JSON null, totalpos drops by one, and the file is
 * rewritten pretty-printed.
 */
package net.mcreator.redwiresmod.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import net.minecraft.world.level.LevelAccessor;

public class RearrangePositionsProcedure {
	public static void execute(LevelAccessor world) {
		double iterator = 0;
		File posfile = new File("");
		JsonObject jmain = new JsonObject();
		boolean foundblank = false;
		String nullstring = "";
		nullstring = null;
		posfile = GetPosFileProcedure.execute(world);
		try {
			BufferedReader bufferedReader = new BufferedReader(new FileReader(posfile));
			StringBuilder jsonstringbuilder = new StringBuilder();
			String line;
			while ((line = bufferedReader.readLine()) != null) {
				jsonstringbuilder.append(line);
			}
			bufferedReader.close();
			jmain = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			// The loop runs totalpos times, with iterator going from 1 to totalpos. Example: with
			// totalpos 3 and pos2 missing, at 2 foundblank becomes true and pos3 is copied into
			// pos2; at 3 there is no pos4, so nothing is copied.
			for (int index0 = 0; index0 < (int) (jmain.get("totalpos").getAsDouble()); index0++) {
				iterator = iterator + 1;
				if (!jmain.has("pos" + Math.round(iterator))) {
					foundblank = true;
				}
				if (foundblank && jmain.has("pos" + Math.round(iterator + 1))) {
					jmain.addProperty("pos" + Math.round(iterator), (jmain.get("pos" + Math.round(iterator + 1)).getAsString()));
					jmain.addProperty("pos" + Math.round(iterator) + "x", (jmain.get("pos" + Math.round(iterator + 1) + "x").getAsDouble()));
					jmain.addProperty("pos" + Math.round(iterator) + "y", (jmain.get("pos" + Math.round(iterator + 1) + "y").getAsDouble()));
					jmain.addProperty("pos" + Math.round(iterator) + "z", (jmain.get("pos" + Math.round(iterator + 1) + "z").getAsDouble()));
					jmain.addProperty("pos" + Math.round(iterator) + "dimension", (jmain.get("pos" + Math.round(iterator + 1) + "dimension").getAsString()));
				}
			}
			// After the loop, iterator equals totalpos, and this step depends only on whether that
			// last key exists. In the example it copies pos3 into pos2 again, nulls pos3's fields,
			// and totalpos ends at 2.
			if (jmain.has("pos" + Math.round(iterator))) {
				jmain.addProperty("pos" + Math.round(iterator - 1), (jmain.get("pos" + Math.round(iterator)).getAsString()));
				jmain.addProperty("pos" + Math.round(iterator), nullstring);
				jmain.addProperty("pos" + Math.round(iterator - 1) + "dimension", (jmain.get("pos" + Math.round(iterator) + "dimension").getAsString()));
				jmain.addProperty("pos" + Math.round(iterator) + "dimension", nullstring);
				jmain.addProperty("pos" + Math.round(iterator - 1) + "x", (jmain.get("pos" + Math.round(iterator) + "x").getAsDouble()));
				jmain.addProperty("pos" + Math.round(iterator) + "x", nullstring);
				jmain.addProperty("pos" + Math.round(iterator - 1) + "y", (jmain.get("pos" + Math.round(iterator) + "y").getAsDouble()));
				jmain.addProperty("pos" + Math.round(iterator) + "y", nullstring);
				jmain.addProperty("pos" + Math.round(iterator - 1) + "z", (jmain.get("pos" + Math.round(iterator) + "z").getAsDouble()));
				jmain.addProperty("pos" + Math.round(iterator) + "z", nullstring);
			}
			jmain.addProperty("totalpos", jmain.get("totalpos").getAsDouble() - 1);
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			try {
				FileWriter fileWriter = new FileWriter(posfile);
				fileWriter.write(mainGSONBuilderVariable.toJson(jmain));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
