/*
 * Lets Glide reread a ByteBuffer from its start. The nested factory wraps each buffer it is given
 * in a new ByteBufferData, and rewindAndGet resets the position before handing the same buffer
 * back.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferData implements DataRewinder<ByteBuffer> {
	public final ByteBuffer buffer;

	public static class ByteBufferDataFactory implements DataRewinder.Factory<ByteBuffer> {
		@Override // com.bumptech.glide.load.data.DataRewinder.Factory
		public Class<ByteBuffer> getDataClass() {
			return ByteBuffer.class;
		}

		@Override // com.bumptech.glide.load.data.DataRewinder.Factory
		public DataRewinder<ByteBuffer> build(ByteBuffer byteBuffer) {
			return create(byteBuffer);
		}

		public DataRewinder<ByteBuffer> create(ByteBuffer byteBuffer) {
			return new ByteBufferData(byteBuffer);
		}
	}

	public ByteBufferData(ByteBuffer byteBuffer) {
		this.buffer = byteBuffer;
	}

	/**
	 * Only the position is reset to 0, while the limit and the contents stay as they are, so bytes
	 * read earlier are seen again.
	 */
	@Override // com.bumptech.glide.load.data.DataRewinder
	public ByteBuffer rewindAndGet() {
		((Buffer) this.buffer).position(0);
		return this.buffer;
	}

	@Override // com.bumptech.glide.load.data.DataRewinder
	public void cleanup() {
	}
}
