/*
 * Reads one 64-bit ELF program header entry: its type, file offset, virtual address and memory
 * size.
 */
package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class h_2 extends Elf.ProgramHeader {
    public h_2(ElfParser parser, Elf.Header header, long index) throws IOException {
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // The entry start is the table offset plus index times entry size; for example, phoff 64,
        // phentsize 56 and index 2 give 176.
        long offset = header.phoff + (header.phentsize * index);
        this.type = parser.readWord(allocate, offset);
        this.offset = parser.readLong(allocate, offset + 8);
        this.vaddr = parser.readLong(allocate, offset + 16);
        this.memsz = parser.readLong(allocate, offset + 40);
    }
}
