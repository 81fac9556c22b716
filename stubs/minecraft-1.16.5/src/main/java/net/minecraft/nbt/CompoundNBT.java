// Stand-in for Minecraft 1.16.5: only what the mod and the host call.
package net.minecraft.nbt;

import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/** A compound tag; values are booleans, numbers, strings and compounds. Stored and sent as JSON. */
public class CompoundNBT implements INBT {
	private final JsonObject values = new JsonObject();

	public void func_74757_a(String key, boolean value) {
		values.addProperty(key, value);
	}

	public void func_74778_a(String key, String value) {
		values.addProperty(key, value);
	}

	public void func_74780_a(String key, double value) {
		values.addProperty(key, value);
	}

	public void putInt(String key, int value) {
		values.addProperty(key, value);
	}

	public INBT func_218657_a(String key, INBT value) {
		values.add(key, ((CompoundNBT) value).values);
		return value;
	}

	public boolean func_74767_n(String key) {
		JsonElement e = values.get(key);
		// Only a stored boolean reads true; the game stores booleans as bytes, so any non-zero
		// number would.
		return e instanceof JsonPrimitive && ((JsonPrimitive) e).isBoolean() && e.getAsBoolean();
	}

	public String func_74779_i(String key) {
		JsonElement e = values.get(key);
		return e instanceof JsonPrimitive ? e.getAsString() : "";
	}

	public double func_74769_h(String key) {
		JsonElement e = values.get(key);
		return e instanceof JsonPrimitive && ((JsonPrimitive) e).isNumber() ? e.getAsDouble() : 0;
	}

	public int getInt(String key) {
		return (int) func_74769_h(key);
	}

	public CompoundNBT func_74775_l(String key) {
		// A copy, so writes to it do not reach this compound, unlike the game, which returns the
		// stored tag itself.
		CompoundNBT nbt = new CompoundNBT();
		JsonElement e = values.get(key);
		if (e instanceof JsonObject)
			for (Map.Entry<String, JsonElement> entry : ((JsonObject) e).entrySet())
				nbt.values.add(entry.getKey(), entry.getValue());
		return nbt;
	}

	public boolean contains(String key) {
		return values.has(key);
	}

	@Override
	public String toString() {
		return values.toString();
	}

	public static CompoundNBT parse(String json) {
		CompoundNBT nbt = new CompoundNBT();
		for (Map.Entry<String, JsonElement> entry : com.google.gson.JsonParser.parseString(json).getAsJsonObject().entrySet())
			nbt.values.add(entry.getKey(), entry.getValue());
		return nbt;
	}
}
