package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class j_2 extends c.d {
    public j_2(f_2 parser, c.b_2 header, int index) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.order(header.a ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry is at shoff + shentsize×index. The added terms total 44, which is sh_info in
        // ELF64.
        this.a = parser.m(allocate, header.d + (header.g * index) + 4 + 8 + 4 + 8 + 8 + 8 + 4);
    }
}
