#!/usr/bin/env bash
# The source tree the build compiles: links to every file under src/main/java and stubs/ (but the stand-in
# server, stubs/server, a module of its own),
# less the first-commit files that left-out.txt names (one path a line, relative to src/main/java).
# Usage: sources.sh ROOT_DIR OUT_DIR
set -euo pipefail
ROOT=$1; OUT=$2
rm -rf "$OUT"; mkdir -p "$OUT"
cp -rs "$ROOT/src/main/java" "$OUT/java"
[ -d "$ROOT/stubs" ] && cp -rs "$ROOT/stubs" "$OUT/stubs" && rm -rf "$OUT/stubs/server"
grep -v -e '^#' -e '^$' "$ROOT/left-out.txt" | awk '{print $1}' | (cd "$OUT/java" && xargs -r -d '\n' rm -f --)
echo "sources: $(find "$OUT" -name '*.kt' | wc -l) .kt and $(find "$OUT" -name '*.java' | wc -l) .java files"
