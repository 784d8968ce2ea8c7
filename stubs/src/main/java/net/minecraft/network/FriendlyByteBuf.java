// Stand-in for the host (Minecraft 1.19.2 with Forge 43), written from the mod's callers: not the real class.
package net.minecraft.network;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.WrappedByteBuf;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

/** A byte buffer that also writes positions, texts and compound tags. */
public class FriendlyByteBuf extends WrappedByteBuf {
	public FriendlyByteBuf(ByteBuf buf) {
		super(buf);
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		writeInt(pos.m_123341_());
		writeInt(pos.m_123342_());
		writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130070_(String text) {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		// Plain int length with no limit; the game writes a VarInt and caps text at 32767
		// characters.
		writeInt(bytes.length);
		writeBytes(bytes);
		return this;
	}

	public String m_130277_() {
		byte[] bytes = new byte[readInt()];
		readBytes(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}

	/** Each entry as its key, a type letter and its value. */
	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeInt(tag.values.size());
		for (Map.Entry<String, Object> e : tag.values.entrySet()) {
			m_130070_(e.getKey());
			Object v = e.getValue();
			if (v instanceof Double d) {
				writeByte('D');
				writeDouble(d);
			} else if (v instanceof Boolean b) {
				writeByte('B');
				writeBoolean(b);
			} else {
				writeByte('S');
				m_130070_((String) v);
			}
		}
		return this;
	}

	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		for (int n = readInt(); n > 0; n--) {
			String key = m_130277_();
			char type = (char) readByte();
			tag.values.put(key, switch (type) {
				case 'D' -> readDouble();
				case 'B' -> readBoolean();
				default -> m_130277_();
			});
		}
		return tag;
	}
}
