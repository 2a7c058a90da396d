package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class h_2 extends c.c_2 {
    public h_2(f_2 parser, c.b_2 header, long index) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry starts at phoff plus phentsize times index, for example 64 + 56×2 = 176.
        long offset = header.c + (header.e * index);
        // These read the p_type, p_offset, p_vaddr and p_memsz fields of the ELF64 program header.
        this.a = parser.m(allocate, offset);
        this.b = parser.g(allocate, offset + 8);
        this.c = parser.g(allocate, offset + 16);
        this.d = parser.g(allocate, offset + 40);
    }
}
