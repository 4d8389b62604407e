# Stand-in for the app's server, run for tries on this machine only (not the real service).
# Python 3.11 standard library only. Start: python3 stubs/server/server.py [--port N]  (127.0.0.1, port 8765 by default)
# State lives in memory, seeded from seed.json; the need form comes from form.json; images under uploads/ are served.
import argparse
import base64
import binascii
import copy
import itertools
import json
import mimetypes
import os
import re
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

HERE = os.path.dirname(os.path.abspath(__file__))


def load(name):
    with open(os.path.join(HERE, name), encoding="utf-8") as fp:
        return json.load(fp)


FORM = load("form.json")
SEED = load("seed.json")
NEEDS = {n["detail"]["need_id"]: n for n in SEED["needs"]}
COLLECTS = {(c["token"], c["id"]) for c in SEED["collects"]}   # (token, need_id) pairs
UPLOAD_DIR = os.path.join(HERE, "uploads")
UPLOADS = {}
for _name in os.listdir(UPLOAD_DIR):
    with open(os.path.join(UPLOAD_DIR, _name), "rb") as _fp:
        UPLOADS[_name] = _fp.read()
UPLOAD_IDS = itertools.count(1)
LOCK = threading.Lock()


def ok(hint="", payload=None):
    reply = {"code": "40000", "hint": hint}
    if payload is not None:
        reply["list"] = payload
    return reply


def fail(hint, code="40001"):
    return {"code": code, "hint": hint}


def absolute(host, url):
    """Paths kept as /uploads/... get this request's host put in front."""
    return "http://" + host + url if url.startswith("/") else url


def need_form(p, host):
    return ok("", {"section": copy.deepcopy(FORM["section"]), "category": copy.deepcopy(FORM["category"])})


def need_publish(p, host):
    try:
        sections = json.loads(p("datas"))
        fields = [f for section in sections for f in section]
        values = {f.get("title", ""): f.get("value") or [] for f in fields}
    except (ValueError, TypeError, AttributeError):
        return fail("数据格式不对")
    for f in fields:
        if f.get("required") == "1" and not any(v for v in f.get("value") or []):
            return fail(f.get("title", "") + "不能为空")

    def val(title, i=0):
        v = values.get(title, [])
        return str(v[i]) if i < len(v) and v[i] is not None else ""

    try:
        stamp = time.strftime("%Y-%m-%d %H:%M:%S", time.localtime(int(val("发布时间")))) if val("发布时间") else ""
    except (ValueError, OverflowError, OSError):
        return fail("发布时间不对")
    need_type = val("类型") if val("类型") in ("1", "2") else "1"
    company = SEED["users"].get(p("token"), SEED["default_company"])
    # Our own upload URLs are kept as paths so they work on whatever port the server runs.
    carousel = [re.sub(r"^https?://[^/]+(?=/uploads/)", "", v) for v in values.get("图片", []) if v]
    with LOCK:
        need_id = str(max([int(k) for k in NEEDS] + [0]) + 1)
        NEEDS[need_id] = {"type": need_type, "carousel": carousel, "detail": {
            "need_id": need_id, "title": val("标题"), "logo": company["logo"],
            "company_name": company["company_name"], "company_id": company["company_id"],
            "regions": val("所在地区", 1) or val("所在地区"), "buy_category_id": val("分类", 1) or val("分类"),
            "height": val("长度,宽度"), "width": val("长度,宽度", 1), "price": val("价格"), "num": val("数量"),
            "issue_type": "供应" if need_type == "1" else "求购", "time": stamp,
            "mobile": [m.strip() for m in val("联系电话").split(",") if m.strip()]}}
    return ok("发布成功")


def need_detail(p, host):
    need = NEEDS.get(p("id"))
    if need is None:
        return fail("需求不存在")
    detail = dict(need["detail"], logo=absolute(host, need["detail"]["logo"]),
                  collect_code="40006" if (p("token"), p("id")) in COLLECTS else "40005")
    others = sorted((n for n in NEEDS.values() if n is not need), key=lambda n: -int(n["detail"]["need_id"]))
    recommend = [{"need_id": n["detail"]["need_id"], "title": n["detail"]["title"], "price": n["detail"]["price"],
                  "img": absolute(host, n["carousel"][0]) if n["carousel"] else ""} for n in others[:4]]
    return ok("", {"carousel": [absolute(host, u) for u in need["carousel"]], "type": need["type"],
                   "detail": detail, "recommend": recommend})


def collect(add):
    def handle(p, host):
        if not p("token"):
            return fail("请先登录")
        if p("id") not in NEEDS:
            return fail("需求不存在")
        with LOCK:
            if add:
                COLLECTS.add((p("token"), p("id")))
            else:
                COLLECTS.discard((p("token"), p("id")))
        return ok("收藏成功" if add else "已取消收藏")
    return handle


def upload_image(p, host):
    suffix = p("suffix").strip().lstrip(".").lower()
    if not re.fullmatch(r"[a-z0-9]{1,5}", suffix):
        return fail("图片后缀不对")
    try:
        data = base64.b64decode(p("img_stream"), validate=True)
    except (binascii.Error, ValueError):
        data = b""
    if not data:
        return fail("图片数据无效")
    with LOCK:
        name = "%d.%s" % (next(UPLOAD_IDS), suffix)
        UPLOADS[name] = data
    return ok("上传成功", {"imgUrl": [absolute(host, "/uploads/" + name)]})


ROUTES = {
    ("GET", "/apps/index/needAdd"): need_form,
    ("POST", "/apps/index/needAdd"): need_publish,
    ("GET", "/apps/index/needDetail"): need_detail,
    ("POST", "/apps/general/collectAdd"): collect(True),
    ("POST", "/apps/general/collectDel"): collect(False),
    ("POST", "/apps/general/uploadImage"): upload_image,
}


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        self.handle_request("GET", b"")

    def do_POST(self):
        self.handle_request("POST", self.rfile.read(int(self.headers.get("Content-Length") or 0)))

    def handle_request(self, method, body):
        url = urlsplit(self.path)
        path = "/" + url.path.strip("/")
        host = self.headers.get("Host") or "%s:%d" % self.server.server_address
        if method == "GET" and path.startswith("/uploads/"):
            return self.send_image(path[len("/uploads/"):])
        params = parse_qs(url.query, keep_blank_values=True)
        params.update(parse_qs(body.decode("utf-8", "replace"), keep_blank_values=True))
        route = ROUTES.get((method, path))
        if route is None:
            return self.send(404, "application/json; charset=utf-8", json.dumps(fail("接口不存在", "40004"), ensure_ascii=False).encode())
        reply = route(lambda key: params.get(key, [""])[0], host)
        self.send(200, "application/json; charset=utf-8", json.dumps(reply, ensure_ascii=False).encode("utf-8"))

    def send_image(self, name):
        data = UPLOADS.get(name)
        if data is None:
            return self.send(404, "text/plain; charset=utf-8", b"not found")
        self.send(200, mimetypes.guess_type(name)[0] or "application/octet-stream", data)

    def send(self, status, content_type, data):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


if __name__ == "__main__":
    parser = argparse.ArgumentParser(description="Stand-in for the app's server (tries on this machine only).")
    parser.add_argument("--port", type=int, default=8765)
    server = ThreadingHTTPServer(("127.0.0.1", parser.parse_args().port), Handler)
    print("server stand-in on http://127.0.0.1:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
