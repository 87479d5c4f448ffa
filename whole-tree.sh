#!/usr/bin/env bash
# Compiles the whole tree (src/main/java, stubs/java and the generated R classes), ignoring the pom's
# list of files left out, and lists every javac error grouped by file, with a count per file.
# usage: bash whole-tree.sh [path filter, e.g. ui/quiz]   (run `mvn -B -q generate-sources` once before)
set -u
cd "$(dirname "$0")"
out=target/whole-tree
[ -d target/generated-sources/r ] || mvn -B -q generate-sources
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/whole-tree.cp >/dev/null
find src/main/java stubs/java target/generated-sources/r -name '*.java' > target/whole-tree.srcs
rm -rf "$out"; mkdir -p "$out"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 --release 11 -d "$out" \
  -cp "target/classes:$(cat target/whole-tree.cp)" @target/whole-tree.srcs > target/whole-tree.log 2>&1
grep -E '^[^ ]+\.java:[0-9]+: error:' target/whole-tree.log | grep -- "${1:-}" | sort -t: -k1,1 -k2,2n
echo "== errors per file"
grep -oE '^[^ ]+\.java:[0-9]+: error:' target/whole-tree.log | cut -d: -f1 | grep -- "${1:-}" | sort | uniq -c | sort -rn
echo "== $(grep -cE '^[^ ]+\.java:[0-9]+: error:' target/whole-tree.log) errors in all (full log: target/whole-tree.log)"
