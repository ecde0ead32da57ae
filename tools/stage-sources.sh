#!/usr/bin/env bash
# Links the sources named in build-lists/*.txt into target/generated-sources/subset, the main source
# root that both compilers see (stubs/ is a second root of its own). One entry a line, relative to
# src/main/java; '#' starts a comment:
#   com/ss/android/ex/bus          the .java/.kt files directly in that folder
#   com/bytedance/ex/**            that folder and every folder below it
#   com/ss/android/ex/kid/App.kt   one file
#   !com/ss/android/ex/kid/App.kt  leave that file out (wins over any entry that names it)
set -euo pipefail
BASE=$(cd "${1:-.}" && pwd)
ROOT="$BASE/src/main/java"
OUT="$BASE/target/generated-sources/subset"
rm -rf "$OUT"; mkdir -p "$OUT"
entries=$(cat "$BASE"/build-lists/*.txt | sed 's/#.*//; s/[[:space:]]//g' | grep -v '^$' || true)
excluded=$(printf '%s\n' "$entries" | sed -n 's/^!//p')
{
  printf '%s\n' "$entries" | grep -v '^!' | while read -r e; do
    if [[ "$e" == */'**' ]]; then
      d="$ROOT/${e%/\*\*}"; [ -d "$d" ] || { echo "stage-sources: no folder $d" >&2; exit 1; }
      find "$d" -type f \( -name '*.java' -o -name '*.kt' \)
    elif [ -d "$ROOT/$e" ]; then
      find "$ROOT/$e" -maxdepth 1 -type f \( -name '*.java' -o -name '*.kt' \)
    elif [ -f "$ROOT/$e" ]; then
      echo "$ROOT/$e"
    else echo "stage-sources: no such file or folder $ROOT/$e" >&2; exit 1; fi
  done
} | sed "s#^$ROOT/##" | sort -u | grep -vxF -f <(printf '%s\n' "$excluded" | grep . || echo '///none') | while read -r f; do
  mkdir -p "$OUT/$(dirname "$f")"; ln -s "$ROOT/$f" "$OUT/$f"
done
echo "stage-sources: $(find "$OUT" -type l | wc -l) files"
