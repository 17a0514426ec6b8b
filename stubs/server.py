"""Stand-in for the app's server: serves the calls of api.md from data.json,
state kept in memory while it runs.  Usage: python3 stubs/server.py [port]
(default 8080, 0 = any free port); prints "listening on http://localhost:PORT/"."""
import datetime
import itertools
import json
import os
import random
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")) as fh:
    DB = json.load(fh)
DB.update(roulette=[], funds=[])
# Notifications are seeded from counts per member: ids run 1.. across members in order.
NOTES, _ids = [], itertools.count(1)
for _mid, _n in DB.pop("notifications").items():
    for _ in range(_n):
        i = next(_ids)
        NOTES.append({"member_id": _mid, "notification_id": str(i), "title": "Notice %d" % i,
                      "message": "This is notice number %d." % i,
                      "date": str(datetime.date(2024, 1, 1) + datetime.timedelta(days=i - 1))})
# Valid panas: digits non-decreasing with 0 ranked after 9 (220 of them).
PANAS = ["".join(c) for c in itertools.combinations_with_replacement("1234567890", 3)]
LOCK = threading.Lock()


def ok(message="", **keys):
    return {"status": "success", "message": message, **keys}


def fail(message, status="failure"):
    return {"status": status, "message": message}


def posint(s):
    """A positive integer from a string, else None."""
    return int(s) if s.isascii() and s.isdigit() and int(s) > 0 else None


def today():
    return datetime.date.today().isoformat()


def find(rows, key, value):
    return next((r for r in rows if r.get(key) == value), None)


def member(f):
    return find(DB["members"], "member_id", f("member_id"))


def parse_date(s):
    """yyyy-M-d, leading zeros optional; None when malformed."""
    try:
        y, m, d = (int(p) for p in s.split("-"))
        return datetime.date(y, m, d)
    except ValueError:
        return None


def login(f):
    m = find(DB["members"], "mobile", f("mobile"))
    if not m or not f("mobile") or m["password"] != f("password"):
        return fail("Invalid mobile number or password")
    if m["status"] == "suspended":
        return fail("Your account is suspended", "suspended")
    return ok("Login successful", name=m["name"], mobile=m["mobile"], member_id=m["member_id"])


def registration(f):
    if not (f("name") and f("mobile") and f("password")):
        return fail("Name, mobile and password are required")
    if find(DB["members"], "mobile", f("mobile")):
        return fail("Mobile number already registered", "exist")
    new_id = str(max(int(m["member_id"]) for m in DB["members"]) + 1)
    DB["members"].append({"member_id": new_id, "name": f("name"), "mobile": f("mobile"),
                          "password": f("password"), "wallet_balance": "0",
                          "status": "active", "refer_id": f("refer_id")})
    return ok("Registration successful")


def forgot_password(f):
    m = find(DB["members"], "mobile", f("mobile"))
    if not m or not f("mobile"):
        return fail("Mobile number not registered")
    if not f("password"):
        return fail("Password is required")
    m["password"] = f("password")
    return ok("Password changed successfully")


def profile_details(f):
    m = member(f)
    if not m:
        return fail("Member not found")
    row = {k: m[k] for k in ("member_id", "name", "mobile", "wallet_balance")}
    return ok(profile_details=[row], wallet_balance=m["wallet_balance"])


def delhi_market(f):
    rows = [{"market_id": m["market_id"], "market_name": m["market_name"],
             "market_active_status": m["status"]} for m in DB["markets"]]
    return ok(market_list=rows, delhi_rate=DB["delhi_rate"])


def tab_game_list(f):
    if not find(DB["markets"], "market_id", f("market_id")):
        return fail("Market not found")
    keys = ("type_id", "game_id", "game_choice_id", "game_name")
    return ok(tab_game_list=[{k: g[k] for k in keys} for g in DB["games"] if "type_id" in g])


def place_bid(f):
    m, mk = member(f), find(DB["markets"], "market_id", f("market_id"))
    game = find(DB["games"], "game_choice_id", f("game_choice_id"))
    points = posint(f("points"))
    if not (m and mk and game):
        return fail("Unknown member, market or game")
    if not f("number") or points is None:
        return fail("Enter a number and positive points")
    wallet = int(m["wallet_balance"])
    if points > wallet:
        return fail("Insufficient wallet balance")
    m["wallet_balance"] = str(wallet - points)
    DB["bids"].append({"member_id": m["member_id"], "date": today(), "market_id": mk["market_id"],
                       "game_name": game["game_name"], "number": f("number"), "points": str(points)})
    return ok("Bid placed successfully", wallet_balance=m["wallet_balance"])


def notification_list(f):
    last = f("last_id")
    rows = [n for n in NOTES if n["member_id"] == f("member_id")
            and (last in ("", "0") or not last.isdigit() or int(n["notification_id"]) < int(last))]
    rows.sort(key=lambda n: -int(n["notification_id"]))
    page = [{k: v for k, v in n.items() if k != "member_id"} for n in rows[:10]]
    if not page:
        return fail("No Notification")
    return ok(notification_list=page, last_id=page[-1]["notification_id"],
              total_remainingrows=str(len(rows) - len(page)))


def history(f, winning):
    lo, hi = parse_date(f("date_from")), parse_date(f("date_to"))
    if not (lo and hi):
        return fail("Invalid date")
    rows = []
    for b in reversed(DB["bids"]):
        if b["member_id"] != f("member_id") or not lo <= parse_date(b["date"]) <= hi:
            continue
        mk = find(DB["markets"], "market_id", b["market_id"])
        if winning and mk["results"].get(b["date"]) != b["number"]:
            continue
        amount = int(b["points"]) * (95 if winning else 1)
        rows.append({"date": b["date"], "market_name": mk["market_name"], "game_name": b["game_name"],
                     "number": b["number"], "points": b["points"], "amount": str(amount)})
    rows.sort(key=lambda r: r["date"], reverse=True)  # newest first
    return ok(transection_history_list=rows) if rows else fail("No Any Transactions")


def chart(f):
    mk = find(DB["markets"], "market_id", f("market_id"))
    rows = [{"date": d, "result": r} for d, r in sorted((mk or {}).get("results", {}).items(),
                                                        reverse=True)]
    return ok(chart_list=rows) if rows else fail("No chart found")


def play_roulette(f):
    m, n, points = member(f), f("number"), posint(f("points"))
    if not m:
        return fail("Member not found")
    if not (n.isascii() and n.isdigit() and int(n) <= 36) or points is None:
        return fail("Pick a number 0-36 and positive points")
    wallet = int(m["wallet_balance"])
    if points > wallet:
        return fail("Insufficient wallet balance")
    result = random.randint(0, 36)
    win = points * 36 if result == int(n) else 0
    m["wallet_balance"] = str(wallet - points + win)
    DB["roulette"].append({"member_id": m["member_id"], "date": today(), "number": str(int(n)),
                           "points": str(points), "result_number": str(result),
                           "win_amount": str(win)})
    return ok("You won %d" % win if win else "Better luck next time", result_number=str(result),
              win_amount=str(win), wallet_balance=m["wallet_balance"])


def roulette_history(f):
    if not member(f):
        return fail("Member not found")
    rows = [{k: v for k, v in r.items() if k != "member_id"}
            for r in reversed(DB["roulette"]) if r["member_id"] == f("member_id")]
    return ok(roulette_history=rows)


def add_funds(f):
    amount = posint(f("amount"))
    if not member(f):
        return fail("Member not found")
    if amount is None:
        return fail("Enter a positive amount")
    DB["funds"].append({"member_id": f("member_id"), "amount": str(amount), "date": today(),
                        "status": "pending"})
    return ok("Fund request of %d sent" % amount)


CALLS = {fn.__name__: fn for fn in (
    login, registration, forgot_password, profile_details, delhi_market,
    tab_game_list, place_bid, notification_list, chart, play_roulette,
    roulette_history, add_funds)}
CALLS["admin_details"] = lambda f: ok(admin_details=[DB["admin"]])
CALLS["game_number"] = lambda f: ok(number_list=PANAS)
CALLS["delhi_bid_history"] = lambda f: history(f, False)
CALLS["delhi_winning_history"] = lambda f: history(f, True)


class Handler(BaseHTTPRequestHandler):
    def handle_call(self):
        url = urlsplit(self.path)
        call = CALLS.get(url.path.strip("/"))
        if not call:
            return self.answer(404, fail("Unknown path"))
        body = self.rfile.read(int(self.headers.get("Content-Length") or 0)).decode("utf-8")
        fields = parse_qs(url.query, keep_blank_values=True)
        fields.update(parse_qs(body, keep_blank_values=True))
        with LOCK:
            self.answer(200, call(lambda k: fields.get(k, [""])[0]))

    do_GET = do_POST = handle_call

    def answer(self, code, obj):
        data = json.dumps(obj).encode("utf-8")
        self.send_response(code)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080),
                                 Handler)
    print("listening on http://localhost:%d/" % server.server_address[1], flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
