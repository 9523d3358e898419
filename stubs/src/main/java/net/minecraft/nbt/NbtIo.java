// Stand-in for the game class NbtIo: only what the mod calls.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/** The binary tag format: a type id, then the payload; compounds hold named tags ended by 0. */
public class NbtIo {
	public static void write(Tag tag, DataOutput out) throws IOException {
		out.writeByte(tag.getId());
		payload(tag, out);
	}

	private static void payload(Tag tag, DataOutput out) throws IOException {
		if (tag instanceof CompoundTag c) {
			for (String key : c.getAllKeys()) {
				out.writeByte(c.get(key).getId());
				out.writeUTF(key);
				payload(c.get(key), out);
			}
			out.writeByte(0);
		} else if (tag instanceof ListTag l) {
			out.writeByte(l.isEmpty() ? 0 : l.get(0).getId());
			out.writeInt(l.size());
			for (Tag t : l)
				payload(t, out);
		} else if (tag instanceof StringTag s) {
			out.writeUTF(s.value());
		} else {
			Number n = ((NumericTag) tag).getAsNumber();
			switch (tag.getId()) {
				case 1 -> out.writeByte(n.byteValue());
				case 2 -> out.writeShort(n.shortValue());
				case 3 -> out.writeInt(n.intValue());
				case 4 -> out.writeLong(n.longValue());
				case 5 -> out.writeFloat(n.floatValue());
				default -> out.writeDouble(n.doubleValue());
			}
		}
	}

	/**
	 * No size or depth limit is kept while reading, unlike the game's reader, which takes an
	 * accounter that caps both.
	 */
	public static Tag read(DataInput in) throws IOException {
		return payload(in.readByte(), in);
	}

	private static Tag payload(byte id, DataInput in) throws IOException {
		switch (id) {
			case 10 -> {
				CompoundTag c = new CompoundTag();
				for (byte t = in.readByte(); t != 0; t = in.readByte())
					c.put(in.readUTF(), payload(t, in));
				return c;
			}
			case 9 -> {
				ListTag l = new ListTag();
				byte t = in.readByte();
				for (int i = in.readInt(); i > 0; i--)
					l.add(payload(t, in));
				return l;
			}
			case 8 -> {
				return new StringTag(in.readUTF());
			}
			case 1 -> {
				return new NumericTag(id, in.readByte());
			}
			case 2 -> {
				return new NumericTag(id, in.readShort());
			}
			case 3 -> {
				return new NumericTag(id, in.readInt());
			}
			case 4 -> {
				return new NumericTag(id, in.readLong());
			}
			case 5 -> {
				return new NumericTag(id, in.readFloat());
			}
			case 6 -> {
				return new NumericTag(id, in.readDouble());
			}
			// Byte, int and long array tags (7, 11 and 12), which the game reads, end here as
			// unknown.
			default -> throw new IOException("Unknown tag type " + id);
		}
	}
}
