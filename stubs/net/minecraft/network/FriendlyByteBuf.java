// Stand-in for Minecraft's FriendlyByteBuf, over a netty ByteBuf; a CompoundTag travels as a serialized map.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;

public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) {
		this.source = source;
	}

	public ByteBuf writeInt(int value) {
		return source.writeInt(value);
	}

	public int readInt() {
		return source.readInt();
	}

	public FriendlyByteBuf m_130064_(BlockPos pos) {
		// Writes three ints, where Minecraft packs the position into one long.
		source.writeInt(pos.m_123341_()).writeInt(pos.m_123342_()).writeInt(pos.m_123343_());
		return this;
	}

	public BlockPos m_130135_() {
		return new BlockPos(source.readInt(), source.readInt(), source.readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			// Uses Java serialization of the map, where Minecraft writes binary NBT.
			out.writeObject(tag.values);
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		source.writeBytes(bytes.toByteArray());
		return this;
	}

	@SuppressWarnings("unchecked")
	public CompoundTag m_130260_() {
		CompoundTag tag = new CompoundTag();
		try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(source))) {
			tag.values.putAll((Map<String, Object>) in.readObject());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		return tag;
	}
}
