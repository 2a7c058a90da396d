package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Reads an ELF32 header. The 4-byte buffer matches the widest field in it.
 */
public class d extends c.b_2 {
    private final f_2 m;

    public d(boolean bigEndian, f_2 parser) throws IOException {
        this.a = bigEndian;
        this.m = parser;
        ByteBuffer allocate = ByteBuffer.allocate(4);
        allocate.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The offsets follow ELF32 order: e_type, e_phoff, e_shoff, e_phentsize, e_phnum,
        // e_shentsize, e_shnum and e_shstrndx.
        this.b = parser.f(allocate, 16L);
        this.c = parser.m(allocate, 28L);
        this.d = parser.m(allocate, 32L);
        this.e = parser.f(allocate, 42L);
        this.f = parser.f(allocate, 44L);
        this.g = parser.f(allocate, 46L);
        this.h = parser.f(allocate, 48L);
        this.i = parser.f(allocate, 50L);
    }

    @Override
    public c.a_2 a(long offset, int index) throws IOException {
        return new a_2(this.m, this, offset, index);
    }

    @Override
    public c.c_2 b(long index) throws IOException {
        return new g_2(this.m, this, index);
    }

    @Override
    public c.d c(int index) throws IOException {
        return new i_2(this.m, this, index);
    }
}
