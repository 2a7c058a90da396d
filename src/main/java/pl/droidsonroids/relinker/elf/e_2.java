package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads an ELF64 header. The 8-byte buffer fits its 64-bit offsets.
 */
public class e_2 extends c.b_2 {
    private final f_2 m;

    public e_2(boolean bigEndian, f_2 parser) throws IOException {
        this.a = bigEndian;
        this.m = parser;
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // ELF64 layout has e_type at 16, e_phoff at 32 and e_shoff at 40, then entry sizes and
        // counts from 54 to 62.
        this.b = parser.f(allocate, 16L);
        this.c = parser.g(allocate, 32L);
        this.d = parser.g(allocate, 40L);
        this.e = parser.f(allocate, 54L);
        this.f = parser.f(allocate, 56L);
        this.g = parser.f(allocate, 58L);
        this.h = parser.f(allocate, 60L);
        this.i = parser.f(allocate, 62L);
    }

    @Override
    public c.a_2 a(long offset, int index) throws IOException {
        return new b_2(this.m, this, offset, index);
    }

    @Override
    public c.c_2 b(long index) throws IOException {
        return new h_2(this.m, this, index);
    }

    @Override
    public c.d c(int index) throws IOException {
        return new j_2(this.m, this, index);
    }
}
