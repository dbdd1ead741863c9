#!/usr/bin/env bash
# Compiles every source, the excluded ones too, into target-all/ (the normal build is untouched),
# and writes the compiler's errors, one a line, to target-all/errors.txt; prints a count per file.
# For finding what files on the excludes list still wait for: grep the file for your own paths.
set -uo pipefail
cd "$(dirname "$0")/.."
sed -e '/<exclude>/d' -e 's#<build>#<build><directory>${project.basedir}/target-all</directory>#' pom.xml > pom-all.xml
mkdir -p target-all
mvn -B -q -o -f pom-all.xml compile 2>&1 | grep -E '^\[ERROR\] /.*\.java' | sort -u > target-all/errors.txt
rm -f pom-all.xml
sed -E 's#^\[ERROR\] ([^:]*):.*#\1#' target-all/errors.txt | sed "s#^$PWD/##" | sort | uniq -c | sort -rn
echo "total: $(wc -l < target-all/errors.txt) errors"
