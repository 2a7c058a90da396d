/*
 * Reads a 64-bit ELF file header at the ELF64 offsets and builds the matching readers: h_2 for
 * program headers, j_2 for section headers and Dynamic64Structure. Each reader gets this header
 * for its byte order and table positions.
 */
package pl.droidsonroids.relinker.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class e_2 extends Elf.Header {
    private final ElfParser m;

    public e_2(boolean bigEndian, ElfParser parser) throws IOException {
        this.bigEndian = bigEndian;
        this.m = parser;
        // Eight bytes fit the 64-bit phoff and shoff; those 8-byte fields push the later
        // half-words to offsets 54 through 62, against 42 through 50 in ELF32.
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.order(bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        this.type = parser.readHalf(allocate, 16L);
        this.phoff = parser.readLong(allocate, 32L);
        this.shoff = parser.readLong(allocate, 40L);
        this.phentsize = parser.readHalf(allocate, 54L);
        this.phnum = parser.readHalf(allocate, 56L);
        this.shentsize = parser.readHalf(allocate, 58L);
        this.shnum = parser.readHalf(allocate, 60L);
        this.shstrndx = parser.readHalf(allocate, 62L);
    }

    @Override
    public Elf.DynamicStructure getDynamicStructure(long offset, int index) throws IOException {
        return new Dynamic64Structure(this.m, this, offset, index);
    }

    @Override
    public Elf.ProgramHeader getProgramHeader(long index) throws IOException {
        return new h_2(this.m, this, index);
    }

    @Override
    public Elf.SectionHeader getSectionHeader(int index) throws IOException {
        return new j_2(this.m, this, index);
    }
}
