#!/usr/bin/env bash
# ./run.sh test      set up the databases (below), then build and run all tests
# ./run.sh example   set up the databases, then build and run example/Example.java
# The set-up, as root: installs MariaDB from Debian's packages when it is missing, starts it,
# creates the databases and their user anew from 002_weixin/src/main/resources/db.properties and
# loads the schema of each part (*/src/main/resources/sql/paas*.sql and bzns*.sql).
set -euo pipefail
cd "$(dirname "$0")"
settings=002_weixin/src/main/resources/db.properties
setting() { sed -n "s/^$1=//p" "$settings"; }

if ! command -v mariadbd >/dev/null; then
    apt-get update -q
    DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
mariadb-admin -uroot status >/dev/null 2>&1 || service mariadb start
for db in paas bzns; do
    name=$(setting $db.jdbc.url); name=${name##*/}
    user=$(setting $db.jdbc.username)
    mariadb -uroot -e "drop database if exists \`$name\`; create database \`$name\` character set utf8mb4;
        create user if not exists '$user'@'%' identified by '$(setting $db.jdbc.password)';
        grant all on \`$name\`.* to '$user'@'%';"
    cat */src/main/resources/sql/$db*.sql | mariadb -uroot "$name"
done

case "${1:-}" in
    test) mvn -B test ;;
    example)
        mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
        java -cp "target/classes:$(cat target/classpath.txt)" example/Example.java ;;
    *) echo "usage: ./run.sh test|example" >&2; exit 2 ;;
esac
