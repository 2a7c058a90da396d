#!/usr/bin/env bash
# Prints the files of src/main/java that the last build left out (not copied to target/selected-src),
# one line a folder, for the README's "Out of the build" section. Run after a build.
cd "$(dirname "$0")/.."
comm -23 <(cd src/main/java && find . -type f | sed 's|^\./||' | sort) \
         <(cd target/selected-src && find . -type f | sed 's|^\./||' | sort) |
awk -F/ '{f=$NF; NF--; d=$0; if (d=="") d="."; if (d!=p) { if (p!="") print line; line="- " d ": " f; p=d } else line=line ", " f }
         END { if (p!="") print line }' OFS=/
