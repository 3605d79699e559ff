#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource that res/ defines to its number in the
committed R.java (com.dalnono.base.R), and declares each id there. Run from the repository root after adding a resource."""
import os, re, sys

RES = "src/main/res"
R_JAVA = "src/main/java/com/dalnono/base/R.java"
VALUE_IDS = set()  # ids a values file declares itself (<item type="id">): not declared again here


def committed():
	values, kind = {}, None
	for line in open(R_JAVA, encoding="utf-8"):
		c = re.search(r"static final class (\w+)", line)
		if c:
			kind = c.group(1)
			continue
		f = re.search(r"int (\w+) = (0x[0-9a-fA-F]+|\d+);", line)
		if kind and f:
			values[(kind, f.group(1))] = int(f.group(2), 0)
	return values


def defined():
	found = set()
	for folder in sorted(os.listdir(RES)):
		kind = folder.split("-")[0]
		path = os.path.join(RES, folder)
		for name in sorted(os.listdir(path)):
			full = os.path.join(path, name)
			if kind != "values":
				found.add((kind, name.split(".")[0]))
				if name.endswith(".xml"):
					for i in re.findall(r'@\+id/(\w+)', open(full, encoding="utf-8").read()):
						found.add(("id", i))
				continue
			if name == "public.xml":
				continue
			text = open(full, encoding="utf-8").read()
			for tag, typ, res in re.findall(r'<(string|color|dimen|style|item|integer|array|string-array|declare-styleable)\b[^>]*?(?:type="(\w+)"[^>]*?)?name="([\w.]+)"', text):
				kind2 = typ or {"string-array": "array", "item": None}.get(tag, tag)
				if kind2 and kind2 != "declare-styleable":
					found.add((kind2, res))
				if kind2 == "id":
					VALUE_IDS.add(res)
	return found


def main():
	values = committed()
	lines, missing = [], []
	for kind, name in sorted(defined()):
		value = values.get((kind, name.replace(".", "_")))
		if value is None:
			missing.append(kind + "/" + name)
		else:
			if kind == "id" and name not in VALUE_IDS:
				lines.append('\t<item type="id" name="%s" />' % name)
			lines.append('\t<public type="%s" name="%s" id="0x%08x" />' % (kind, name, value))
	with open(os.path.join(RES, "values", "public.xml"), "w", encoding="utf-8") as out:
		out.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "\n".join(lines) + "\n</resources>\n")
	if missing:
		sys.exit("not in the committed R: " + ", ".join(missing))


if __name__ == "__main__":
	main()
