#!/usr/bin/env bash
# Prints the README's "Out of the build" lines after a build: each folder of src/main/java with files the build left
# out (not copied to target/selected-src), "folder (files): why", the why taken from the README's line for the folder
# ("?" for a folder it doesn't list yet).
cd "$(dirname "$0")/.."
comm -23 <(cd src/main/java && find . -type f | sed 's|^\./||' | sort) \
         <(cd target/selected-src && find . -type f | sed 's|^\./||' | sort) |
awk -F/ 'NR == FNR { if ($0 ~ /^## Out of the build/) on = 1; else if (on && $0 ~ /^[^ ]+ \([0-9]+\): /) {
           d = $0; sub(/ \(.*/, "", d); w = $0; sub(/^[^:]*: /, "", w); why[d] = w }; next }
         { NF--; d = $0; if (d == "") d = "."; n[d]++; if (!(d in seen)) { seen[d] = 1; order[++k] = d } }
         END { for (i = 1; i <= k; i++) { d = order[i]; print d " (" n[d] "): " (d in why ? why[d] : "?") } }' OFS=/ README.md -
