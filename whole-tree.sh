#!/usr/bin/env bash
# Compiles the whole tree (src/main/java, stubs/java and the generated R classes), ignoring the pom's
# list of files left out, and lists every javac error grouped by file, with a count per file.
# usage: bash whole-tree.sh [path filter, e.g. ui/quiz]
#        BUILD_DIR=/tmp/x bash whole-tree.sh   builds in another folder than target/ (default target)
set -u
cd "$(dirname "$0")"
b=$(realpath -m "${BUILD_DIR:-target}")
mvn -B -q -Dstyle.color=never generate-sources -Dbuild.dir="$b" || { echo "generate-sources (aapt) failed"; exit 1; }
mvn -B -q -Dstyle.color=never dependency:build-classpath -Dbuild.dir="$b" -Dmdep.outputFile="$b/whole-tree.cp" >/dev/null
find src/main/java stubs/java "$b/generated-sources/r" -name '*.java' > "$b/whole-tree.srcs"
rm -rf "$b/whole-tree"; mkdir -p "$b/whole-tree"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 11 -d "$b/whole-tree" \
  -cp "$b/classes:$(cat "$b/whole-tree.cp")" @"$b/whole-tree.srcs" > "$b/whole-tree.log" 2>&1
grep -E '^[^ ]+\.java:[0-9]+: error:' "$b/whole-tree.log" | grep -- "${1:-}" | sort -t: -k1,1 -k2,2n
echo "== errors per file"
grep -oE '^[^ ]+\.java:[0-9]+: error:' "$b/whole-tree.log" | cut -d: -f1 | grep -- "${1:-}" | sort | uniq -c | sort -rn
echo "== $(grep -cE '^[^ ]+\.java:[0-9]+: error:' "$b/whole-tree.log") errors in all (full log: $b/whole-tree.log)"
