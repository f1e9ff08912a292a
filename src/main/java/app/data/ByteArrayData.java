/*
 * Wraps a non-null byte array as a Glide Resource whose size is the array length in bytes.
 */
package app.data;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class ByteArrayData implements Resource<byte[]> {
	public final byte[] data;

	/**
	 * Preconditions.checkNotNull throws NullPointerException for null, so data is never null.
	 */
	public ByteArrayData(byte[] bytes) {
		this.data = Preconditions.checkNotNull(bytes);
	}

	@Override // com.bumptech.glide.load.engine.Resource
	public Class<byte[]> getResourceClass() {
		return byte[].class;
	}

	@Override // com.bumptech.glide.load.engine.Resource
	public byte[] get() {
		return this.data;
	}

	@Override // com.bumptech.glide.load.engine.Resource
	public int getSize() {
		return this.data.length;
	}

	/**
	 * Nothing is released here, and the array stays reachable through data.
	 */
	@Override // com.bumptech.glide.load.engine.Resource
	public void recycle() {
	}
}
