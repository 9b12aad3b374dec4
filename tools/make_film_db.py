#!/usr/bin/env python3
"""Makes src/main/assets/new_yingshi.db: made-up films in `content` and their kind and genre in
`s_content`, with the columns where the app's queries and cursor indexes read them."""
import json, os, sqlite3

path = os.path.join(os.path.dirname(__file__), "..", "src", "main", "assets", "new_yingshi.db")
if os.path.exists(path):
    os.remove(path)
db = sqlite3.connect(path)
db.execute("CREATE TABLE content (id INTEGER PRIMARY KEY, code TEXT, title TEXT, cover TEXT, info TEXT,"
           " score REAL, year TEXT, episodes TEXT, actors TEXT)")
db.execute("CREATE TABLE s_content (id INTEGER PRIMARY KEY, fst_kind TEXT, scd_kind TEXT, area TEXT, year TEXT,"
           " title TEXT, code TEXT)")
kinds = ["电影", "电视剧", "综艺"]
genres = ["剧情", "喜剧", "动作", "科幻", "悬疑"]
for n in range(90):
    kind, genre = kinds[n % 3], genres[(n // 3) % 5]
    code = "F%04d" % (n + 1)
    title = "示例%s%d" % (kind, n + 1)
    score = round(9.0 + (n % 10) / 10, 1) if n % 3 == (n // 3) % 3 else round(6.0 + (n * 7 % 29) / 10, 1)
    year = str(2000 + n % 24)
    info = "类型：%s/%s|地区：示例地区|年份：%s|导演：示例导演%d" % (kind, genre, year, n % 9 + 1)
    count = 1 if kind == "电影" else 3 + n % 4
    episodes = {str(i): "第%d集的剧情简介(%s)" % (i, title) for i in range(1, count + 1)}
    actors = [{"img": "https://example.com/actor/%d_%d.jpg" % (n + 1, i), "name": "演员%d-%d" % (n + 1, i),
               "intro": "饰 角色%d" % i} for i in range(1, 4)]
    db.execute("INSERT INTO content VALUES (?,?,?,?,?,?,?,?,?)",
               (n + 1, code, title, "https://example.com/cover/%s.jpg" % code, info, score, year,
                json.dumps(episodes, ensure_ascii=False), json.dumps(actors, ensure_ascii=False)))
    db.execute("INSERT INTO s_content VALUES (?,?,?,?,?,?,?)", (n + 1, kind, genre, "示例地区", year, title, code))
db.commit()
db.close()
