#!/usr/bin/env python3
"""Rewrites excluded-sources.txt: starting from the lines above MARK (kept out for good), every file
under src/main/java that fails to compile against the rest is left out, until the rest compiles.
Run from the repository root after a change. --check only reports, --show PREFIX prints the errors
of the files under PREFIX (a path below src/main/java) found on the first pass."""
import os, re, subprocess, sys, tempfile

ROOT = "src/main/java/"
LIST = "excluded-sources.txt"
MARK = "# do not compile yet (build/fixpoint.py rewrites what follows)"


def classpath():
	cache = "target/main-classpath.txt"
	if not os.path.exists(cache):
		os.makedirs("target", exist_ok=True)
		subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.includeScope=provided",
				"-Dmdep.outputFile=" + os.path.abspath(cache) + ".p"], check=True)
		subprocess.run(["mvn", "-B", "-q", "dependency:build-classpath", "-Dmdep.includeScope=compile",
				"-Dmdep.outputFile=" + os.path.abspath(cache) + ".c"], check=True)
		jars = open(cache + ".p").read().strip() + ":" + open(cache + ".c").read().strip()
		open(cache, "w").write(jars)
	return open(cache).read().strip()


def main():
	args = sys.argv[1:]
	show = args[args.index("--show") + 1] if "--show" in args else None
	files = sorted(os.path.relpath(os.path.join(d, f), ROOT) for d, _, fs in os.walk(ROOT) for f in fs if f.endswith(".java"))
	lines = [l.rstrip("\n") for l in open(LIST)]
	kept = lines[:lines.index(MARK) + 1]
	forced = set(l for l in kept if l.strip() and not l.startswith("#"))
	out = set(forced)
	cp, classes = classpath(), tempfile.mkdtemp()
	first = True
	while True:
		todo = [ROOT + f for f in files if f not in out]
		argfile = os.path.join(classes, "files.txt")
		open(argfile, "w").write("\n".join(todo))
		r = subprocess.run(["javac", "-nowarn", "-proc:none", "-encoding", "UTF-8", "-Xmaxerrs", "1000000",
				"-d", classes, "-cp", cp, "-sourcepath", "", "@" + argfile], capture_output=True, text=True)
		bad = set(re.findall(r"^" + ROOT + r"(\S+?\.java):\d+: error", r.stderr, re.M))
		if show:
			for block in re.split(r"(?m)^(?=src/main/java/)", r.stderr):
				if block.startswith(ROOT + show):
					sys.stdout.write(block)
		first = False
		if not bad:
			break
		out |= bad
	print("left out: %d of %d files" % (len(out), len(files)), file=sys.stderr)
	if "--check" not in args:
		with open(LIST, "w") as f:
			f.write("".join(l + "\n" for l in kept) + "".join(l + "\n" for l in sorted(out - forced)))


if __name__ == "__main__":
	main()
