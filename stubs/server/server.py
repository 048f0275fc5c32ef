#!/usr/bin/env python3
"""Stand-in for the app's own backend (api.backend.example, prod-api.service.example/api/v2/,
prod-api.vendor.example and the offline pack host), which cannot be had here.

One server serves every path the app calls: the Retrofit ApiService (app/api/ApiService.kt, Gson
models, snake_case keys), the Ktor lists API (app/data/continuations/*.kt, kotlinx models), the
token refresh (app/auth/RefreshTokenCoroutine.kt), the offline pack release index and pack files
(OfflinePackStep) and download-pack (OfflinePackUrlProvider). Every answer is computed from an
in-memory store seeded from a JSON file; POST/PATCH/PUT/DELETE change that store.

    python3 stubs/server/server.py [--port 8765] [--data stubs/server/seed.json] [--access-ttl 3600]

Python 3 standard library only. Listens on 127.0.0.1 only.
"""
import argparse
import base64
import hashlib
import json
import math
import os
import re
import secrets
import sqlite3
import tempfile
import threading
import time
import uuid as uuidlib
from email.utils import formatdate
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

NIL_UUID = "00000000-0000-0000-0000-000000000000"
STATUSES = ["Open", "Partially Open", "Permanently Closed", "Temporary Closure",
            "Seasonal Closure", "Impassable", "Not Reported"]
EDITOR_ROLES = {"writer", "admin", "super", "scout"}
PACK_KINDS = {"latest-basemap": "basemap", "latest": "combined", "latest-unpub": "unpublished",
              "latest-public": "public"}
DOWNLOAD_PACK_TYPES = {"basemap": "basemap", "combined-v3": "combined",
                       "combined-unpublished-v3": "unpublished", "combined-public": "public"}


class HttpError(Exception):
    def __init__(self, status, detail):
        super().__init__(detail)
        self.status = status
        self.body = {"detail": detail} if isinstance(detail, str) else detail


# ---------------------------------------------------------------- time formats

def parse_time(value):
    """Epoch seconds from a seed/request value: a number or an ISO-8601 text."""
    if value is None or value == "":
        return None
    if isinstance(value, (int, float)):
        return float(value)
    text = str(value).strip()
    if re.fullmatch(r"-?\d+(\.\d+)?", text):
        return float(text)
    from datetime import datetime, timezone
    text = text.replace("Z", "+00:00")
    m = re.search(r"([+-]\d{2})(\d{2})$", text)
    if m:
        text = text[:m.start()] + m.group(1) + ":" + m.group(2)
    if len(text) == 10:
        text += "T00:00:00+00:00"
    dt = datetime.fromisoformat(text)
    if dt.tzinfo is None:
        dt = dt.replace(tzinfo=timezone.utc)
    return dt.timestamp()


def gson_date(ts):
    """The Retrofit Gson date format, yyyy-MM-dd'T'HH:mm:ssZ."""
    if ts is None:
        return None
    return time.strftime("%Y-%m-%dT%H:%M:%S+0000", time.gmtime(ts))


def iso_instant(ts):
    """kotlinx Instant/Timestamp text, ISO-8601 in UTC."""
    return time.strftime("%Y-%m-%dT%H:%M:%SZ", time.gmtime(ts or 0))


def new_uuid(given=None):
    if given and given != NIL_UUID:
        try:
            return str(uuidlib.UUID(str(given)))
        except ValueError:
            pass
    return str(uuidlib.uuid4())


# ---------------------------------------------------------------- store

class Store:
    def __init__(self, seed, base_url, access_ttl):
        self.base = base_url
        self.access_ttl = access_ttl
        self.lock = threading.RLock()
        self.next_ids = {}
        self.states = {s["id"]: dict(s) for s in seed.get("states", [])}
        self.users = {}
        for u in seed.get("users", []):
            self.add_user(u)
        self.trails = {t["id"]: dict(t) for t in seed.get("trails", [])}
        self.scout_routes = {r["id"]: dict(r) for r in seed.get("scout_routes", [])}
        self.waypoints = {}
        for w in seed.get("waypoints", []):
            w = dict(w)
            w.setdefault("uuid", new_uuid())
            self.waypoints[w["id"]] = w
        self.reviews = {}
        for r in seed.get("reviews", []):
            r = dict(r, photos=list(r.get("photos", [])))
            r["created_at"] = parse_time(r.get("created_at")) or time.time()
            r["visited"] = parse_time(r.get("visited")) or r["created_at"]
            self.reviews[r["id"]] = r
        self.announcements = {a["id"]: dict(a) for a in seed.get("announcements", [])}
        self.announcement_state = {}   # (user id, announcement id) -> {"read_at", "deleted"}
        self.help = seed.get("help_center", [])
        self.places = seed.get("places", [])
        self.public_lands = seed.get("public_lands", {})
        self.votes = set()             # (user id, scout route id)
        self.device_tokens = {}        # device id -> payload + user
        self.screen_views = []
        self.gaia_uploads = []
        self.reset_requests = []
        self.uploads = {}              # key -> (content type, bytes)
        self.upload_slots = {}         # key -> request payload
        self.access_tokens = {}        # token -> (user id, expiry)
        self.refresh_tokens = {}       # token -> user id
        self.folders, self.members, self.entries, self.comments = {}, {}, {}, {}
        self.comment_reads = {}        # (user id, folder uuid) -> ts
        for f in seed.get("folders", []):
            self.seed_folder(f)
        self.packs = {}

    def next_id(self, kind, table):
        current = self.next_ids.get(kind) or (max(table.keys(), default=0) if table else 0)
        self.next_ids[kind] = current + 1
        return current + 1

    # ---- users and tokens

    def add_user(self, data):
        uid = data.get("id") or self.next_id("user", self.users)
        user = {
            "id": uid, "uuid": new_uuid(data.get("uuid")), "name": data.get("name") or "",
            "email": data["email"].strip().lower(), "password": data.get("password"),
            "zip_code": data.get("zip_code"), "state_id": data.get("state_id"), "bio": data.get("bio"),
            "photo_file_name": data.get("photo_file_name"), "drive_time": data.get("drive_time"),
            "year_started": as_int(data.get("year_started")), "drive_style": data.get("drive_style"),
            "vehicle_make": data.get("vehicle_make"), "access_type": data.get("access_type", "user"),
            "affiliate_origin": data.get("affiliate_origin"), "signup_origin": data.get("signup_origin"),
            "facebook_id": data.get("facebook_id"), "google_id": data.get("google_id"),
            "apple_id": data.get("apple_id"), "is_official_crew": bool(data.get("is_official_crew", False)),
            "location": data.get("location"), "total_points": data.get("total_points", 0),
            "subscription": dict(data.get("subscription") or {}),
            "created_at": parse_time(data.get("created_at")) or time.time(),
        }
        self.users[uid] = user
        return user

    def user_by_email(self, email):
        email = (email or "").strip().lower()
        return next((u for u in self.users.values() if u["email"] == email), None)

    def issue_tokens(self, user):
        access = "acc_" + secrets.token_urlsafe(24)
        refresh = "ref_" + secrets.token_urlsafe(32)
        self.access_tokens[access] = (user["id"], time.time() + self.access_ttl)
        self.refresh_tokens[refresh] = user["id"]
        return {"access": access, "refresh": refresh}

    def user_for_token(self, token):
        entry = self.access_tokens.get(token)
        if not entry:
            return None
        uid, expiry = entry
        if expiry < time.time():
            del self.access_tokens[token]
            return None
        return self.users.get(uid)

    def state_of(self, state_id):
        return self.states.get(state_id) or {"id": state_id, "code": "", "title": ""}

    # ---- JSON views, Gson side (snake_case keys of the app's models)

    def user_json(self, u):
        return {
            "id": u["id"], "uuid": u["uuid"], "name": u["name"], "email": u["email"],
            "zip_code": u["zip_code"], "state_id": u["state_id"],
            "state_name": self.state_of(u["state_id"])["title"] if u["state_id"] else None,
            "bio": u["bio"], "photo_file_name": u["photo_file_name"], "drive_time": u["drive_time"],
            "year_started": u["year_started"], "drive_style": u["drive_style"],
            "vehicle_make": u["vehicle_make"], "access_type": u["access_type"],
            "affiliate_origin": u["affiliate_origin"],
        }

    def subscription_json(self, u):
        s = u["subscription"]
        return {"is_all_access": bool(s.get("is_all_access", False)),
                "has_started_trial": bool(s.get("has_started_trial", False)),
                "store": s.get("store"), "expiration": gson_date(parse_time(s.get("expiration")))}

    def public_user_json(self, u):
        """Union of the review author shapes (PublicUser, UserDTO, TOPublicUserV2)."""
        if u is None:
            return {"id": 0, "uuid": NIL_UUID, "name": "Former member", "is_subscriber": False,
                    "is_subscribed": False, "is_official_crew": False, "photo_file_name": None,
                    "location": None}
        subscribed = bool(u["subscription"].get("is_all_access", False))
        return {"id": u["id"], "uuid": u["uuid"], "name": u["name"], "is_subscriber": subscribed,
                "is_subscribed": subscribed, "is_official_crew": u["is_official_crew"],
                "photo_file_name": u["photo_file_name"], "location": self.user_location(u),
                "yt_channel_id": None, "ig_profile_id": None, "fb_profile_id": None, "title": None}

    def user_location(self, u):
        if u.get("location"):
            return u["location"]
        return self.state_of(u["state_id"])["title"] if u["state_id"] else None

    def reviews_for(self, key, item_id):
        return [r for r in self.reviews.values() if r.get(key) == item_id]

    def rating_summary(self, key, item_id):
        ratings = [float(r["rating"]) for r in self.reviews_for(key, item_id) if r.get("rating") not in (None, "")]
        return (round(sum(ratings) / len(ratings), 2) if ratings else None), len(ratings)

    def latest_status(self, key, item, fallback):
        """The newest review's status, else the seeded status."""
        reviews = sorted(self.reviews_for(key, item["id"]), key=lambda r: r["created_at"])
        if reviews:
            return reviews[-1]["status"], reviews[-1]["created_at"]
        return item.get("status", fallback), parse_time(item.get("status_reported_at"))

    def is_favorite(self, user, product, item_id):
        if user is None:
            return False
        for f in self.folders_for(user):
            if f.get("category") == "FAVORITES":
                for e in self.entries.values():
                    if e["folder_uuid"] == f["uuid"] and e["product"] == product and e["item_id"] == item_id:
                        return True
        return False

    def trail_json(self, t, user=None):
        state = self.state_of(t["state_id"])
        average, count = self.rating_summary("trail_id", t["id"])
        status, reported = self.latest_status("trail_id", t, "Open")
        low, high = t.get("technical_rating_low", 1), t.get("technical_rating_high", 1)
        return {
            "id": t["id"], "title": t["title"], "status": status,
            "photo_file_name": self.media_url(t.get("photo_file_name", "")),
            "difficulty": t.get("difficulty") or [difficulty_pair(low), difficulty_pair(high)],
            "distance": t.get("length", 0.0), "technical_rating_summary": t.get("technical_rating_summary", ""),
            "route_description": t.get("route_description", ""), "highlights": t.get("highlights", ""),
            "state_id": t["state_id"], "state": state["title"], "state_code": state["code"],
            "technical_rating_low": low, "technical_rating_high": high,
            "rating_summary": t.get("rating_summary", ""), "access_type": t.get("access_type", "all_access"),
            "review_average": average, "review_count": count,
            "camping_lodging_photo_file_name": t.get("camping_lodging_photo_file_name"),
            "length": t.get("length", 0.0), "highest_elevation": t.get("highest_elevation"),
            "duration": t.get("duration", 0), "shape": t.get("shape", ""),
            "best_direction": t.get("best_direction"),
            "forest_service_road_number": t.get("forest_service_road_number", ""),
            "management_agency": t.get("management_agency", ""),
            "directions_to_trail_head": t.get("directions_to_trail_head", ""),
            "district": t.get("district", ""), "starting_point": t.get("starting_point"),
            "camping_and_lodging": t.get("camping_and_lodging", ""),
            "permit_required": bool(t.get("permit_required", False)),
            "permit_information_link": t.get("permit_information_link"),
            "access_issue": t.get("access_issue"), "access_issue_url": t.get("access_issue_url"),
            "camping_types": t.get("camping_types", ""), "categories": t.get("categories", []),
            "trail_video": t.get("trail_video"), "nearest_town_name": t.get("nearest_town_name", ""),
            "nearest_town_w_services_name": t.get("nearest_town_w_services_name", ""),
            "county_name": t.get("county_name", ""), "trail_concerns": t.get("trail_concerns", ""),
            "vehicle_requirements": t.get("vehicle_requirements", ""), "bounds": t.get("bounds"),
            "updated_at": gson_date(parse_time(t.get("updated_at")) or 0),
            "isFavorite": self.is_favorite(user, "trails", t["id"]),
            "typically_open": t.get("typically_open"), "boh_id": t.get("boh_id"),
            "status_reported_at": gson_date(reported),
        }

    def scout_route_json(self, r):
        state = self.state_of(r["state_id"])
        average, count = self.rating_summary("scout_route_id", r["id"])
        status, reported = self.latest_status("scout_route_id", r, None)
        return {
            "id": r["id"], "title": r["title"], "uuid": r.setdefault("uuid", new_uuid()),
            "state_id": r["state_id"], "state": state["title"], "state_code": state["code"],
            "state_message": r.get("state_message"), "permit_information_link": r.get("permit_information_link"),
            "hero_file_name": r.get("hero_file_name"), "camping_file_name": r.get("camping_file_name"),
            "hardest_part_file_name": r.get("hardest_part_file_name"), "suitability": r.get("suitability", []),
            "road_condition": r.get("road_condition"), "forest_service_road_number": r.get("forest_service_road_number"),
            "route_description": r.get("route_description", ""), "length": r.get("length"),
            "highest_elevation": r.get("highest_elevation"), "difficulty": (r.get("difficulty") or "").upper() or None,
            "review_average": average, "rating_count": count,
            "total_review_count": len(self.reviews_for("scout_route_id", r["id"])),
            "start": r.get("start"), "end": r.get("end"), "bounds": r.get("bounds", []),
            "accepted_at": gson_date(parse_time(r.get("accepted_at"))), "status": status,
            "status_reported_at": gson_date(reported), "categories": r.get("categories"),
            "votes": sum(1 for v in self.votes if v[1] == r["id"]),
        }

    def waypoint_json(self, w):
        return {
            "id": w["id"], "trail_id": w["trail_id"], "title": w["title"], "description": w.get("description", ""),
            "position": w.get("position", 0), "updated_at": gson_date(parse_time(w.get("updated_at"))),
            "lat": w.get("lat"), "lng": w.get("lng"), "mile_marker": w.get("mile_marker"),
            "has_camping": bool(w.get("has_camping")), "has_poi": bool(w.get("has_poi")),
            "has_obstacle": bool(w.get("has_obstacle")), "has_directional": bool(w.get("has_directional")),
            "has_bathroom": bool(w.get("has_bathroom")), "has_staging_area": bool(w.get("has_staging_area")),
            "has_charging_station": bool(w.get("has_charging_station")),
            "photos": [self.photo_json(p) for p in w.get("photos", [])],
        }

    def media_url(self, name):
        """A stored photo's address: its name under media/ (seeded names are bare file names)."""
        return name if not name or name.startswith("http") else self.base + "media/" + name

    def photo_json(self, p):
        url = self.media_url(p["photo_file_name"])
        return {"id": p["id"], "original": url, "position": p.get("position", 0), "resized_large": url,
                "resized_medium": url, "resized_small": url}

    def review_json(self, r):
        trail = self.trails.get(r.get("trail_id"))
        route = self.scout_routes.get(r.get("scout_route_id"))
        author = self.users.get(r.get("user_id"))
        return {
            "id": r["id"], "status": r["status"], "description": r.get("description", ""),
            "condition": r.get("condition") or r["status"], "visited": gson_date(r["visited"]),
            "rating": None if r.get("rating") is None else str(r["rating"]),
            "difficulty_accuracy": r.get("difficulty_accuracy"),
            "name": author["name"] if author else r.get("name", ""),
            "type": "trail" if trail else "scout_route",
            "photos": [self.photo_json(p) for p in r.get("photos", [])],
            "user": self.public_user_json(author),
            "trail": {"id": trail["id"], "title": trail["title"]} if trail else None,
            "scout_route": {"id": route["id"], "title": route["title"]} if route else None,
            "created_at": gson_date(r["created_at"]),
        }

    def recent_review_json(self, r):
        out = self.review_json(r)
        item = self.trails.get(r.get("trail_id")) or self.scout_routes.get(r.get("scout_route_id")) or {}
        out["rating"] = None if r.get("rating") is None else float(r["rating"])
        out["bounds"] = item.get("bounds") or []
        return out

    def consensus_json(self, key, item_id):
        reviews = self.reviews_for(key, item_id)
        votes = {"EASY": 0, "CORRECT": 0, "HARD": 0}
        last_change = None
        for r in reviews:
            accuracy = (r.get("difficulty_accuracy") or "").upper()
            if accuracy in votes:
                votes[accuracy] += 1
                if accuracy != "CORRECT":
                    last_change = max(last_change or 0, r["created_at"])
        total = sum(votes.values())
        # where the votes put the trail on the card's scale, 0 easier, 0.5 spot on, 1 harder
        return {"difficulty_percentage": round((0.5 * votes["CORRECT"] + votes["HARD"]) / total, 2) if total else None,
                "votes": votes if total else None, "last_difficulty_change": gson_date(last_change)}

    def offline_area_json(self, s):
        return {"trail_count": sum(1 for t in self.trails.values() if t["state_id"] == s["id"]),
                "scout_route_count": sum(1 for r in self.scout_routes.values() if r["state_id"] == s["id"]),
                "waypoint_count": sum(1 for w in self.waypoints.values()
                                      if self.trails.get(w["trail_id"], {}).get("state_id") == s["id"]),
                "bounds": s.get("bounds", []), "title": s["title"], "state_id": s["id"], "state_code": s["code"],
                "geom_updated_at": gson_date(parse_time(s.get("geom_updated_at"))),
                "api_updated_at": gson_date(self.state_api_updated(s["id"]))}

    def state_api_updated(self, state_id):
        times = [parse_time(t.get("updated_at")) or 0 for t in self.trails.values() if t["state_id"] == state_id]
        times += [r["created_at"] for r in self.reviews.values()
                  if self.trails.get(r.get("trail_id"), self.scout_routes.get(r.get("scout_route_id"), {})).get("state_id") == state_id]
        return max(times, default=None)

    # ---- lists (kotlinx side: exact field sets)

    def seed_folder(self, f):
        owner = self.user_by_email(f["owner_email"])
        now = time.time()
        folder = {"uuid": new_uuid(f.get("uuid")), "title": f["title"], "description": f.get("description", ""),
                  "owner_id": owner["id"], "public": bool(f.get("public", False)), "view_count": 0,
                  "follow_count": 0, "category": f.get("category"), "photo_file_name": f.get("photo_file_name"),
                  "created_at": now, "updated_at": now}
        self.folders[folder["uuid"]] = folder
        for rank, item in enumerate(f.get("entries", [])):
            product, item_id = ("trails", item["trail"]) if "trail" in item else ("scout-routes", item["scout_route"])
            self.add_entry(folder, product, item_id, owner, rank, item.get("note", ""))
        for m in f.get("members", []):
            self.add_member(folder, m["email"], m.get("role", "VIEW"))

    def folders_for(self, user):
        out = []
        for f in self.folders.values():
            if f["owner_id"] == user["id"] or any(
                    m["folder_uuid"] == f["uuid"] and m["user_id"] == user["id"] for m in self.members.values()):
                out.append(f)
        return out

    def folder_role(self, folder, user):
        if folder["owner_id"] == user["id"]:
            return "OWNER"
        m = next((m for m in self.members.values()
                  if m["folder_uuid"] == folder["uuid"] and m["user_id"] == user["id"]), None)
        return m["role"] if m else None

    def folder_user_json(self, u):
        out = {"uuid": u["uuid"], "name": u["name"], "is_official_crew": u["is_official_crew"],
               "stats": {"total_points": u["total_points"]}}
        if self.user_location(u):
            out["location"] = self.user_location(u)
        if u["photo_file_name"]:
            out["photo_file_name"] = u["photo_file_name"]
        return out

    def private_user_json(self, u):
        out = {"uuid": u["uuid"], "id": u["id"], "name": u["name"], "email": u["email"],
               "location": self.user_location(u) or "", "access_type": u["access_type"],
               "is_official_crew": u["is_official_crew"], "stats": {"total_points": u["total_points"]}}
        for key, value in (("zip_code", u["zip_code"]), ("bio", u["bio"]), ("photo_file_name", u["photo_file_name"]),
                           ("year_started", u["year_started"]), ("vehicle_make", u["vehicle_make"]),
                           ("state_name", self.state_of(u["state_id"])["title"] if u["state_id"] else None),
                           ("affiliate_origin", u["affiliate_origin"])):
            if value is not None:
                out[key] = value
        return out

    def folder_json(self, f):
        entries = [e for e in self.entries.values() if e["folder_uuid"] == f["uuid"]]
        trails = [self.trails[e["item_id"]] for e in entries if e["product"] == "trails" and e["item_id"] in self.trails]
        routes = [self.scout_routes[e["item_id"]] for e in entries
                  if e["product"] == "scout-routes" and e["item_id"] in self.scout_routes]
        out = {"uuid": f["uuid"], "title": f["title"], "description": f["description"],
               "user": self.folder_user_json(self.users[f["owner_id"]]), "public": f["public"],
               "view_count": f["view_count"], "follow_count": f["follow_count"],
               "scout_route_count": len(routes), "trail_count": len(trails),
               "total_distance": float(sum(t.get("length", 0) for t in trails) + sum(r.get("length") or 0 for r in routes)),
               "created_at": iso_instant(f["created_at"]), "updated_at": iso_instant(f["updated_at"])}
        if f.get("category"):
            out["category"] = f["category"]
        if f.get("photo_file_name"):
            out["photo_file_name"] = f["photo_file_name"]
        boxes = [b for b in (x.get("bounds") for x in trails + routes) if b]
        if boxes:
            lons = [p[0] for b in boxes for p in b]
            lats = [p[1] for b in boxes for p in b]
            out["bounds"] = [[min(lons), min(lats)], [max(lons), max(lats)]]
        return out

    def entry_item_json(self, e):
        if e["product"] == "trails":
            t = self.trails.get(e["item_id"])
            if t is None:
                return None
            tj = self.trail_json(t)
            out = {"product_type": "trails", "id": t["id"], "title": t["title"],
                   "route_description": tj["route_description"], "state": {"title": tj["state"]},
                   "photo": t.get("photo_file_name"), "technical_rating_low": tj["technical_rating_low"],
                   "technical_rating_high": tj["technical_rating_high"], "status": tj["status"],
                   "access_type": tj["access_type"], "review_count": tj["review_count"],
                   "review_average": tj["review_average"]}
            if t.get("length"):
                out["length"] = float(t["length"])
            return out
        if e["product"] == "scout-routes":
            r = self.scout_routes.get(e["item_id"])
            if r is None:
                return None
            rj = self.scout_route_json(r)
            out = {"product_type": "scout-routes", "id": r["id"], "title": r["title"],
                   "route_description": rj["route_description"], "state": {"title": rj["state"]},
                   "difficulty": rj["difficulty"], "photo": r.get("hero_file_name"), "status": rj["status"],
                   "access_type": r.get("access_type", "all_access"), "review_count": rj["rating_count"],
                   "review_average": rj["review_average"]}
            if r.get("length"):
                out["length"] = float(r["length"])
            return out
        if e["product"] == "waypoint":
            w = next((w for w in self.waypoints.values() if w["uuid"] == e["item_id"]), None)
            if w is None:
                return None
            photos = w.get("photos") or []
            return {"product_type": "waypoint", "uuid": w["uuid"], "title": w["title"],
                    "photo": photos[0]["photo_file_name"] if photos else None}
        return {"product_type": e["product"], "uuid": e["item_id"], "title": e.get("title", ""), "photo": None}

    def entry_json(self, e):
        return {"uuid": e["uuid"], "folder_uuid": e["folder_uuid"], "rank": e["rank"],
                "item": self.entry_item_json(e), "note": e["note"], "created_by": e["created_by"],
                "created_at": iso_instant(e["created_at"]), "updated_by": e["updated_by"],
                "updated_at": iso_instant(e["updated_at"])}

    def member_json(self, m):
        out = {"uuid": m["uuid"], "folder_uuid": m["folder_uuid"], "role": m["role"],
               "last_viewed_at": iso_instant(m["last_viewed_at"]) if m["last_viewed_at"] else None,
               "created_at": iso_instant(m["created_at"]), "updated_at": iso_instant(m["updated_at"])}
        if m["email"]:
            out["email"] = m["email"]
        u = self.users.get(m["user_id"])
        if u:
            out["user"] = self.folder_user_json(u)
        return out

    def comment_json(self, c):
        out = {"uuid": c["uuid"], "folder_uuid": c["folder_uuid"],
               "user": self.folder_user_json(self.users[c["user_id"]]) if c["user_id"] in self.users
               else {"uuid": NIL_UUID, "name": "Former member", "is_official_crew": False},
               "body": c["body"], "created_at": iso_instant(c["created_at"]),
               "updated_at": iso_instant(c["updated_at"])}
        if c["parent_id"]:
            out["parent_id"] = c["parent_id"]
        return out

    def add_entry(self, folder, product, item_id, user, rank=None, note=""):
        existing = next((e for e in self.entries.values() if e["folder_uuid"] == folder["uuid"]
                         and e["product"] == product and e["item_id"] == item_id), None)
        if existing:
            return existing, False
        if rank is None:
            rank = 1 + max((e["rank"] for e in self.entries.values() if e["folder_uuid"] == folder["uuid"]), default=-1)
        now = time.time()
        e = {"uuid": new_uuid(), "folder_uuid": folder["uuid"], "product": product, "item_id": item_id,
             "rank": rank, "note": note or "", "created_by": user["id"], "updated_by": user["id"],
             "created_at": now, "updated_at": now}
        self.entries[e["uuid"]] = e
        folder["updated_at"] = now
        return e, True

    def add_member(self, folder, email, role):
        email = email.strip().lower()
        user = self.user_by_email(email)
        existing = next((m for m in self.members.values()
                         if m["folder_uuid"] == folder["uuid"] and m["email"] == email), None)
        now = time.time()
        if existing:
            existing.update(role=role, updated_at=now)
            return existing
        m = {"uuid": new_uuid(), "folder_uuid": folder["uuid"], "email": email,
             "user_id": user["id"] if user else None, "role": role, "last_viewed_at": None,
             "created_at": now, "updated_at": now}
        self.members[m["uuid"]] = m
        return m

    # ---- offline packs

    def pack(self, state, kind):
        key = (state["code"], kind)
        if key not in self.packs:
            self.packs[key] = build_pack(self, state, kind)
        return self.packs[key]


def as_int(value):
    try:
        return None if value in (None, "") else int(value)
    except (TypeError, ValueError):
        return None


def difficulty_pair(rating):
    bands = [(9, "Extreme", "#000000"), (7, "Severe", "#C62828"), (5, "Difficult", "#EF6C00"),
             (3, "Moderate", "#1565C0"), (1, "Easy", "#2E7D32")]
    for low, label, color in bands:
        if rating >= low:
            return {"label": label, "color": color}
    return {"label": "Unknown", "color": "#9E9E9E"}


def build_pack(store, state, kind):
    """A small offline-region database in the layout of the map library's offline cache: one region
    whose definition covers the state's bounds, and the style resource for that pack."""
    fd, path = tempfile.mkstemp(suffix=".db")
    os.close(fd)
    try:
        db = sqlite3.connect(path)
        db.executescript("""
            CREATE TABLE resources (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, url TEXT NOT NULL,
              kind INTEGER NOT NULL, expires INTEGER, modified INTEGER, etag TEXT, data BLOB,
              compressed INTEGER NOT NULL DEFAULT 0, accessed INTEGER NOT NULL,
              must_revalidate INTEGER NOT NULL DEFAULT 0, UNIQUE (url));
            CREATE TABLE tiles (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, url_template TEXT NOT NULL,
              pixel_ratio INTEGER NOT NULL, z INTEGER NOT NULL, x INTEGER NOT NULL, y INTEGER NOT NULL,
              expires INTEGER, modified INTEGER, etag TEXT, data BLOB, compressed INTEGER NOT NULL DEFAULT 0,
              accessed INTEGER NOT NULL, must_revalidate INTEGER NOT NULL DEFAULT 0,
              UNIQUE (url_template, pixel_ratio, z, x, y));
            CREATE TABLE regions (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, definition TEXT NOT NULL,
              description BLOB);
            CREATE TABLE region_resources (region_id INTEGER NOT NULL REFERENCES regions(id) ON DELETE CASCADE,
              resource_id INTEGER NOT NULL REFERENCES resources(id), UNIQUE (region_id, resource_id));
            CREATE TABLE region_tiles (region_id INTEGER NOT NULL REFERENCES regions(id) ON DELETE CASCADE,
              tile_id INTEGER NOT NULL REFERENCES tiles(id), UNIQUE (region_id, tile_id));
            PRAGMA user_version = 6;
        """)
        style_url = "%sstyles/%s/%s.json" % (store.base, kind, state["code"])
        bounds = state.get("bounds") or [[0, 0], [0, 0]]
        definition = {"style_url": style_url, "bounds": [bounds[0][1], bounds[0][0], bounds[1][1], bounds[1][0]],
                      "min_zoom": 0, "max_zoom": 14, "pixel_ratio": 1, "include_ideographs": False}
        description = {"state_code": state["code"], "state_id": state["id"], "kind": kind}
        now = int(time.time())
        db.execute("INSERT INTO regions (definition, description) VALUES (?, ?)",
                   (json.dumps(definition), json.dumps(description).encode()))
        db.execute("INSERT INTO resources (url, kind, data, accessed) VALUES (?, 1, ?, ?)",
                   (style_url, json.dumps(style_json(store, state, kind)).encode(), now))
        db.execute("INSERT INTO region_resources (region_id, resource_id) VALUES (1, 1)")
        db.commit()
        db.close()
        with open(path, "rb") as fh:
            data = fh.read()
    finally:
        os.unlink(path)
    modified = parse_time(state.get("geom_updated_at")) or 0
    return {"data": data, "modified": modified}


def style_json(store, state, kind):
    return {"version": 8, "name": "%s %s" % (state["code"], kind), "sources": {}, "layers": [
        {"id": "background", "type": "background", "paint": {"background-color": "#f2efe9"}}],
        "metadata": {"state_code": state["code"], "kind": kind}}


# ---------------------------------------------------------------- request handling

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    server_version = "BackendStandIn/1"
    store = None
    routes = []

    def log_message(self, fmt, *args):
        print("%s %s" % (self.address_string(), fmt % args), flush=True)

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def do_PUT(self):
        self.dispatch("PUT")

    def do_PATCH(self):
        self.dispatch("PATCH")

    def do_DELETE(self):
        self.dispatch("DELETE")

    def do_HEAD(self):
        self.dispatch("HEAD")

    def read_body(self):
        if self.headers.get("Transfer-Encoding", "").lower() == "chunked":
            chunks = []
            while True:
                size = int(self.rfile.readline().strip().split(b";")[0] or b"0", 16)
                if size == 0:
                    while self.rfile.readline() not in (b"\r\n", b"\n", b""):
                        pass
                    break
                chunks.append(self.rfile.read(size))
                self.rfile.readline()
            return b"".join(chunks)
        length = int(self.headers.get("Content-Length") or 0)
        return self.rfile.read(length) if length else b""

    def dispatch(self, method):
        parts = urlsplit(self.path)
        # Trailing slashes are not significant, and the /api/v2 prefix is optional, so the same
        # route answers a base URL with or without the prefix.
        path = re.sub(r"/+", "/", parts.path).rstrip("/") or "/"
        if path.startswith("/api/v2/"):
            path = path[len("/api/v2"):]
        self.query = {k: v[-1] for k, v in parse_qs(parts.query, keep_blank_values=True).items()}
        self.raw_body = self.read_body()
        route_method = "GET" if method == "HEAD" else method
        try:
            for m, pattern, func in self.routes:
                match = pattern.fullmatch(path)
                if match and m == route_method:
                    with self.store.lock:
                        result = func(self, *match.groups())
                    break
            else:
                if any(p.fullmatch(path) for _, p, _ in self.routes):
                    raise HttpError(405, 'Method "%s" not allowed.' % method)
                raise HttpError(404, "Not found.")
        except HttpError as e:
            result = (e.status, e.body)
        except (ValueError, KeyError, TypeError) as e:
            result = (400, {"detail": "Bad request: %s" % e})
        self.respond(method, *result) if isinstance(result, tuple) else self.respond(method, 200, result)

    def respond(self, method, status, body=None, headers=None):
        headers = dict(headers or {})
        if isinstance(body, (bytes, bytearray)):
            data = bytes(body)
            headers.setdefault("Content-Type", "application/octet-stream")
        elif isinstance(body, str):
            data = body.encode()
            headers.setdefault("Content-Type", "text/html; charset=utf-8")
        elif body is None and status == 204:
            data = b""
        else:
            data = json.dumps({} if body is None else body).encode()
            headers["Content-Type"] = "application/json"
        self.send_response(status)
        for k, v in headers.items():
            self.send_header(k, v)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        if method != "HEAD" and status != 204:
            self.wfile.write(data)

    # ---- helpers used by the routes

    def json_body(self, default=None):
        if not self.raw_body.strip():
            return default
        return json.loads(self.raw_body)

    def token(self):
        auth = self.headers.get("Authorization") or ""
        parts = auth.split(None, 1)
        return parts[1].strip() if len(parts) == 2 and parts[0].lower() in ("bearer", "token", "jwt") else None

    def user(self, required=True):
        """The user of the access token. Required: a missing, unknown or expired token gives 401,
        which makes the app refresh its token and retry. Optional: such a token counts as none."""
        token = self.token()
        user = self.store.user_for_token(token) if token else None
        if user is None and required:
            raise HttpError(401, "Given token not valid for any token type" if token
                            else "Authentication credentials were not provided.")
        return user


def route(method, pattern):
    def register(func):
        Handler.routes.append((method, re.compile(pattern.rstrip("/") or "/"), func))
        return func
    return register


def get_or_404(table, key, what="Not found."):
    item = table.get(key)
    if item is None:
        raise HttpError(404, what)
    return item


def social_email(provider, token):
    """The email a sign-in token carries: the token itself when it is an address, the email claim
    of a JWT-shaped token, else an address derived from the token."""
    token = token.strip()
    if re.fullmatch(r"[^@\s]+@[^@\s]+", token):
        return token.lower(), None
    pieces = token.split(".")
    if len(pieces) == 3:
        try:
            claims = json.loads(base64.urlsafe_b64decode(pieces[1] + "=" * (-len(pieces[1]) % 4)))
            if claims.get("email"):
                return claims["email"].lower(), claims.get("name")
        except (ValueError, UnicodeDecodeError):
            pass
    digest = hashlib.sha1(token.encode()).hexdigest()[:12]
    return "%s-%s@signin.local" % (provider, digest), None


# ---- auth and account (ApiService section 1, Ktor refresh)

@route("POST", r"/token/")
def login(h):
    body = h.json_body({})
    user = h.store.user_by_email(body.get("email"))
    if user is not None and not user["password"]:
        # An account made by a social sign-in alone has no password to check.
        raise HttpError(402, "This account has no password; it signs in with Facebook, Google or Apple.")
    if user is None or user["password"] != body.get("password"):
        raise HttpError(401, "No active account found with the given credentials")
    return h.store.issue_tokens(user)


@route("POST", r"/token/refresh/")
def refresh(h):
    token = (h.json_body({}) or {}).get("refresh") or ""
    uid = h.store.refresh_tokens.get(token)
    if uid is None or uid not in h.store.users:
        raise HttpError(401, {"detail": "Token is invalid or expired", "code": "token_not_valid"})
    del h.store.refresh_tokens[token]
    return h.store.issue_tokens(h.store.users[uid])


@route("GET", r"/users/exists/")
def user_exists(h):
    if h.store.user_by_email(h.query.get("email")):
        return 200, {"exists": True}
    return 404, {"exists": False}


@route("POST", r"/users/register/")
def register(h):
    body = h.json_body({})
    if not body.get("email"):
        raise HttpError(400, {"email": ["This field is required."]})
    if h.store.user_by_email(body["email"]):
        raise HttpError(400, {"email": ["user with this email already exists."]})
    if not (body.get("password") or body.get("facebook_id") or body.get("google_id") or body.get("apple_id")):
        raise HttpError(400, {"password": ["This field is required."]})
    user = h.store.add_user({k: body.get(k) for k in (
        "name", "email", "password", "state_id", "year_started", "drive_style", "vehicle_make",
        "signup_origin", "facebook_id", "google_id", "apple_id")})
    for m in h.store.members.values():
        if m["email"] == user["email"]:
            m["user_id"] = user["id"]
    return 201, h.store.user_json(user)


def social_login(h, provider):
    body = h.json_body({})
    token = body.get("token") or ""
    if not token.strip():
        raise HttpError(400, {"token": ["This field may not be blank."]})
    email, name = social_email(provider, token)
    id_key = provider + "_id"
    user = next((u for u in h.store.users.values() if u.get(id_key) == token), None) or h.store.user_by_email(email)
    if user is not None:
        user[id_key] = user.get(id_key) or token
        data = {"name": user["name"], "email": user["email"], "facebook_id": user["facebook_id"],
                "google_id": user["google_id"], "apple_id": user["apple_id"]}
        return {"success": True, "data": data, "auth": h.store.issue_tokens(user)}
    # No account yet: the app takes this profile to its sign-up form, then calls register.
    data = {"name": name or email.split("@")[0], "email": email, "facebook_id": None, "google_id": None,
            "apple_id": None}
    data[id_key] = token
    return {"success": True, "data": data, "auth": None}


@route("POST", r"/users/google-login/")
def google_login(h):
    return social_login(h, "google")


@route("POST", r"/users/facebook-login/")
def facebook_login(h):
    return social_login(h, "facebook")


@route("POST", r"/users/reset-password/")
def reset_password(h):
    email = ((h.json_body({}) or {}).get("email") or "").strip()
    if not email:
        raise HttpError(400, {"email": ["This field may not be blank."]})
    if not re.fullmatch(r"[^@\s]+@[^@\s]+\.[^@\s]+", email):
        raise HttpError(400, {"email": ["Enter a valid email address."]})
    user = h.store.user_by_email(email)
    if user is None:
        raise HttpError(404, "No user with this email.")
    h.store.reset_requests.append({"user_id": user["id"], "at": time.time()})
    return {"detail": "Password reset e-mail has been sent."}


@route("GET", r"/users/me/mobile/")
def me_mobile(h):
    user = h.user()
    return {"user": h.store.user_json(user), "subscription": h.store.subscription_json(user)}


@route("GET", r"/users/me/")
def me(h):
    return {"user": h.store.private_user_json(h.user())}


@route("PATCH", r"/users/me/")
def update_me(h):
    user = h.user()
    for key, value in (h.json_body({}) or {}).items():
        if key in ("state_id", "year_started"):
            user[key] = as_int(value)
        elif key == "email" and value:
            other = h.store.user_by_email(value)
            if other and other is not user:
                raise HttpError(400, {"email": ["user with this email already exists."]})
            user["email"] = value.strip().lower()
        elif key in ("name", "zip_code", "bio", "photo_file_name", "drive_time", "drive_style",
                     "vehicle_make", "affiliate_origin", "password", "location"):
            user[key] = value
    return h.store.user_json(user)


@route("DELETE", r"/users/me/")
def delete_me(h):
    store, user = h.store, h.user()
    uid = user["id"]
    del store.users[uid]
    for table in (store.access_tokens,):
        for k in [k for k, v in table.items() if v[0] == uid]:
            del table[k]
    for k in [k for k, v in store.refresh_tokens.items() if v == uid]:
        del store.refresh_tokens[k]
    for f in [f for f in store.folders.values() if f["owner_id"] == uid]:
        delete_folder_rows(store, f["uuid"])
    for k in [k for k, m in store.members.items() if m["user_id"] == uid]:
        del store.members[k]
    for k in [k for k, d in store.device_tokens.items() if d["user_id"] == uid]:
        del store.device_tokens[k]
    return 204, None


@route("GET", r"/users/me/subscription-portal/")
def subscription_portal(h):
    user = h.user()
    return {"url": "%ssubscription-portal/%s/" % (h.store.base, user["uuid"])}


@route("GET", r"/subscription-portal/([0-9a-f-]+)/")
def subscription_portal_page(h, user_uuid):
    user = next((u for u in h.store.users.values() if u["uuid"] == user_uuid), None)
    if user is None:
        raise HttpError(404, "Not found.")
    sub = h.store.subscription_json(user)
    return 200, "<html><body><h1>Subscription</h1><p>%s: %s</p></body></html>" % (
        user["email"], "all access" if sub["is_all_access"] else "no subscription")


@route("POST", r"/users/me/device-token/")
def register_device(h):
    user, body = h.user(), h.json_body({})
    device_id = body.get("device_id") or ""
    if not device_id or not body.get("token"):
        raise HttpError(400, {"device_id": ["This field is required."]})
    h.store.device_tokens[device_id] = dict(body, user_id=user["id"], updated_at=time.time())
    return 201, {"device_id": device_id}


@route("DELETE", r"/users/me/device-token/([^/]+)/")
def delete_device(h, device_id):
    user = h.user()
    entry = h.store.device_tokens.get(device_id)
    if entry is None or entry["user_id"] != user["id"]:
        raise HttpError(404, "Not found.")
    del h.store.device_tokens[device_id]
    return 204, None


@route("POST", r"/users/screen-view/")
def screen_view(h):
    body = h.json_body({})
    user = h.user(required=False)
    h.store.screen_views.append(dict(body, user_id=user["id"] if user else None, at=time.time()))
    return 201, {"count": len(h.store.screen_views)}


# ---- trails and scout routes (sections 2 and 3)

@route("GET", r"/trails/(\d+)/")
def trail(h, trail_id):
    return h.store.trail_json(get_or_404(h.store.trails, int(trail_id)), h.user(required=False))


@route("GET", r"/trails/(\d+)/waypoints/")
def trail_waypoints(h, trail_id):
    get_or_404(h.store.trails, int(trail_id))
    points = sorted((w for w in h.store.waypoints.values() if w["trail_id"] == int(trail_id)),
                    key=lambda w: w.get("position", 0))
    return [h.store.waypoint_json(w) for w in points]


@route("GET", r"/trails/(\d+)/share/")
def trail_share(h, trail_id):
    get_or_404(h.store.trails, int(trail_id))
    return {"url": "%sshare/trails/%s/" % (h.store.base, trail_id)}


@route("GET", r"/scout-routes/(\d+)/share/")
def scout_route_share(h, route_id):
    get_or_404(h.store.scout_routes, int(route_id))
    return {"url": "%sshare/scout-routes/%s/" % (h.store.base, route_id)}


def reviews_list(h, key, item_id):
    reviews = sorted(h.store.reviews_for(key, item_id), key=lambda r: r["visited"], reverse=True)
    return [h.store.review_json(r) for r in reviews]


@route("GET", r"/trails/(\d+)/reviews/")
def trail_reviews(h, trail_id):
    get_or_404(h.store.trails, int(trail_id))
    return reviews_list(h, "trail_id", int(trail_id))


@route("GET", r"/scout-routes/(\d+)/reviews/")
def scout_route_reviews(h, route_id):
    get_or_404(h.store.scout_routes, int(route_id))
    return reviews_list(h, "scout_route_id", int(route_id))


@route("GET", r"/reviews/trails/(\d+)/difficulty-changes/")
def trail_consensus(h, trail_id):
    get_or_404(h.store.trails, int(trail_id))
    return h.store.consensus_json("trail_id", int(trail_id))


@route("GET", r"/reviews/scout-routes/(\d+)/difficulty-changes/")
def scout_route_consensus(h, route_id):
    get_or_404(h.store.scout_routes, int(route_id))
    return h.store.consensus_json("scout_route_id", int(route_id))


@route("GET", r"/scout-routes/(\d+)/")
def scout_route(h, route_id):
    return h.store.scout_route_json(get_or_404(h.store.scout_routes, int(route_id)))


@route("GET", r"/scout-routes/(\d+)/vote/")
def get_vote(h, route_id):
    get_or_404(h.store.scout_routes, int(route_id))
    if (h.user()["id"], int(route_id)) in h.store.votes:
        return {"voted": True}
    return 404, {"voted": False}


@route("POST", r"/scout-routes/(\d+)/vote/")
def add_vote(h, route_id):
    get_or_404(h.store.scout_routes, int(route_id))
    h.store.votes.add((h.user()["id"], int(route_id)))
    return 201, {"voted": True}


@route("DELETE", r"/scout-routes/(\d+)/vote/")
def delete_vote(h, route_id):
    key = (h.user()["id"], int(route_id))
    if key not in h.store.votes:
        raise HttpError(404, "Not found.")
    h.store.votes.discard(key)
    return 204, None


@route("GET", r"/share/trails/(\d+)/")
def trail_page(h, trail_id):
    t = get_or_404(h.store.trails, int(trail_id))
    return 200, "<html><body><h1>%s</h1><p>%s</p></body></html>" % (t["title"], t.get("highlights", ""))


@route("GET", r"/share/scout-routes/(\d+)/")
def scout_route_page(h, route_id):
    r = get_or_404(h.store.scout_routes, int(route_id))
    return 200, "<html><body><h1>%s</h1></body></html>" % r["title"]


# ---- search (section 4)

def distance_km(lat1, lon1, lat2, lon2):
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 12742 * math.asin(math.sqrt(a))


def center_of(bounds):
    if not bounds or len(bounds) < 2:
        return None
    return (bounds[0][1] + bounds[1][1]) / 2, (bounds[0][0] + bounds[1][0]) / 2


def by_distance(items, lat, lon):
    scored = [(distance_km(lat, lon, *c), i) for i in items for c in [center_of(i.get("bounds"))] if c]
    return [i for _, i in sorted(scored, key=lambda s: s[0])]


@route("GET", r"/search/nearby/trails/")
def nearby_trails(h):
    lat, lon = float(h.query["lat"]), float(h.query["lon"])
    wanted = [f.strip() for f in h.query.get("filter", "").split(",") if f.strip()]
    trails = list(h.store.trails.values())
    if wanted and wanted[0].lower() != "all":
        def keep(t):
            tj = h.store.trail_json(t)
            labels = {tj["status"], tj["access_type"], *(p["label"] for p in tj["difficulty"])}
            labels |= {str(c) for c in t.get("categories", [])}
            return any(w in labels for w in wanted)
        trails = [t for t in trails if keep(t)]
    user = h.user(required=False)
    return [h.store.trail_json(t, user) for t in by_distance(trails, lat, lon)[:25]]


@route("GET", r"/search/nearby/reviews/")
def nearby_reviews(h):
    lat, lon = float(h.query["lat"]), float(h.query["lon"])
    reviews = []
    for r in h.store.reviews.values():
        item = h.store.trails.get(r.get("trail_id")) or h.store.scout_routes.get(r.get("scout_route_id"))
        if item and item.get("bounds"):
            reviews.append(dict(r, bounds=item["bounds"]))
    return [h.store.recent_review_json(r) for r in by_distance(reviews, lat, lon)[:25]]


@route("GET", r"/search/basic/")
def search_basic(h):
    keyword = h.query.get("keyword", "").strip().lower()
    out = []
    for t in h.store.trails.values():
        tj = h.store.trail_json(t)
        if keyword in " ".join([t["title"], tj["state"], tj["nearest_town_name"]]).lower():
            out.append({"product_type": "trails", "id": t["id"], "title": t["title"], "published": True,
                        "state_id": t["state_id"], "state_code": tj["state_code"], "access_type": tj["access_type"],
                        "nearest_town_name": tj["nearest_town_name"] or None,
                        "difficulty": tj["difficulty"][0]["label"], "status": tj["status"], "bounds": t.get("bounds") or []})
    for r in h.store.scout_routes.values():
        rj = h.store.scout_route_json(r)
        if keyword in " ".join([r["title"], rj["state"]]).lower():
            out.append({"product_type": "scout-routes", "id": r["id"], "title": r["title"],
                        "published": bool(r.get("accepted_at")), "state_id": r["state_id"],
                        "state_code": rj["state_code"], "access_type": r.get("access_type", "all_access"),
                        "nearest_town_name": None, "difficulty": rj["difficulty"] or "", "status": rj["status"],
                        "bounds": r.get("bounds") or []})
    return out


@route("GET", r"/search/place/")
def search_place(h):
    keyword = h.query.get("keyword", "").strip().lower()
    places = [dict(p, place_type=p.get("place_type", ["place"])) for p in h.store.places]
    places += [{"place_id": "state.%s" % s["code"], "title": s["title"], "center": list(reversed(center_of(s["bounds"]))),
                "place_type": ["region"]} for s in h.store.states.values() if s.get("bounds")]
    found = [p for p in places if keyword in p["title"].lower()]
    if h.query.get("lat") and h.query.get("lon"):
        lat, lon = float(h.query["lat"]), float(h.query["lon"])
        found.sort(key=lambda p: distance_km(lat, lon, p["center"][1], p["center"][0]))
    return found


# ---- reviews, uploads, gaia (section 5)

@route("POST", r"/reviews/")
def create_review(h):
    user, body = h.user(), h.json_body({})
    trail_ref, route_ref = body.get("trail"), body.get("scout_route")
    if trail_ref:
        get_or_404(h.store.trails, int(trail_ref["id"]), "Trail not found.")
    elif route_ref:
        get_or_404(h.store.scout_routes, int(route_ref["id"]), "Scout route not found.")
    else:
        raise HttpError(400, {"trail": ["A trail or scout_route is required."]})
    if body.get("status") not in STATUSES:
        raise HttpError(400, {"status": ["\"%s\" is not a valid choice." % body.get("status")]})
    review_id = h.store.next_id("review", h.store.reviews)
    h.store.reviews[review_id] = {
        "id": review_id, "user_id": user["id"], "status": body["status"],
        "description": body.get("description", ""), "visited": parse_time(body.get("visited")) or time.time(),
        "rating": body.get("rating"), "difficulty_accuracy": body.get("difficulty_accuracy"),
        "trail_id": int(trail_ref["id"]) if trail_ref else None,
        "scout_route_id": int(route_ref["id"]) if route_ref and not trail_ref else None,
        "photos": [], "created_at": time.time()}
    user["total_points"] += 10
    return 201, {"id": review_id}


@route("POST", r"/reviews/(\d+)/photos/")
def add_review_photo(h, review_id):
    user = h.user()
    review = get_or_404(h.store.reviews, int(review_id))
    if review["user_id"] != user["id"]:
        raise HttpError(403, "You do not have permission to perform this action.")
    name = (h.json_body({}) or {}).get("photo_file_name")
    if not name:
        raise HttpError(400, {"photo_file_name": ["This field is required."]})
    photo_id = 1 + max((p["id"] for r in h.store.reviews.values() for p in r.get("photos", [])), default=0)
    review["photos"].append({"id": photo_id, "photo_file_name": name, "position": len(review["photos"])})
    return 201, {"id": photo_id}


@route("POST", r"/amazon/presigned-url/")
def presigned_url(h):
    user, body = h.user(), h.json_body({})
    name = body.get("file_name")
    if not name:
        raise HttpError(400, {"file_name": ["This field is required."]})
    key = "%s/%s/%s-%s" % (body.get("upload_type", "misc"), user["id"], secrets.token_hex(6), os.path.basename(name))
    h.store.upload_slots[key] = dict(body, user_id=user["id"])
    return {"presigned_url_put": "%suploads/%s?signature=%s" % (h.store.base, key, secrets.token_hex(8)),
            "resource_url": "%suploads/%s" % (h.store.base, key)}


@route("PUT", r"/uploads/(.+)")
def put_upload(h, key):
    slot = h.store.upload_slots.get(key)
    if slot is None:
        raise HttpError(403, "No upload was prepared for this URL.")
    h.store.uploads[key] = (h.headers.get("Content-Type") or slot.get("file_type") or "application/octet-stream",
                            h.raw_body)
    return 200, b"", {"ETag": '"%s"' % hashlib.md5(h.raw_body).hexdigest()}


@route("GET", r"/uploads/(.+)")
def get_upload(h, key):
    content_type, data = get_or_404(h.store.uploads, key)
    return 200, data, {"Content-Type": content_type}


@route("GET", r"/media/(.+)")
def media(h, name):
    for content_type, data in (h.store.uploads.get(k) for k in h.store.uploads if k.endswith("-" + name)):
        return 200, data, {"Content-Type": content_type}
    # Seeded photos have no bytes: answer with a 1x1 PNG so image loads succeed.
    return 200, base64.b64decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="), {"Content-Type": "image/png"}


@route("POST", r"/gaia/upload-track/")
def gaia_upload(h):
    user, body = h.user(), h.json_body({})
    table = h.store.scout_routes if body.get("is_scout_route") else h.store.trails
    get_or_404(table, int(body.get("id", 0)))
    if not body.get("access_token"):
        raise HttpError(400, {"access_token": ["This field is required."]})
    h.store.gaia_uploads.append(dict(body, user_id=user["id"], at=time.time()))
    return 201, {"uploaded": len(h.store.gaia_uploads)}


# ---- announcements and help (section 6)

@route("GET", r"/announcements/")
def announcements(h):
    user = h.user(required=False)
    out = []
    for a in sorted(h.store.announcements.values(), key=lambda a: a["id"], reverse=True):
        state = h.store.announcement_state.get((user["id"] if user else None, a["id"]), {})
        if not state.get("deleted"):
            out.append({"id": a["id"], "title": a["title"], "url": a.get("url", ""), "snippet": a.get("snippet", ""),
                        "read_at": gson_date(state.get("read_at"))})
    return out


@route("POST", r"/announcements/(\d+)/")
def update_announcement(h, announcement_id):
    user = h.user()
    get_or_404(h.store.announcements, int(announcement_id))
    state = h.store.announcement_state.setdefault((user["id"], int(announcement_id)), {})
    body = h.json_body({}) or {}
    state.setdefault("read_at", time.time())
    if body.get("is_deleted"):
        state["deleted"] = True
    return {"id": int(announcement_id), "read_at": gson_date(state["read_at"]), "is_deleted": bool(state.get("deleted"))}


@route("GET", r"/general/help-center/")
def help_center(h):
    return h.store.help


# ---- offline data (section 7)

def state_or_404(h, state_id):
    return get_or_404(h.store.states, int(state_id), "State not found.")


@route("GET", r"/offline/(\d+)/trails/")
def offline_trails(h, state_id):
    state_or_404(h, state_id)
    return [h.store.trail_json(t) for t in h.store.trails.values() if t["state_id"] == int(state_id)]


@route("GET", r"/offline/(\d+)/scout-routes/")
def offline_scout_routes(h, state_id):
    state_or_404(h, state_id)
    return [h.store.scout_route_json(r) for r in h.store.scout_routes.values() if r["state_id"] == int(state_id)]


@route("GET", r"/offline/(\d+)/waypoints/")
def offline_waypoints(h, state_id):
    state_or_404(h, state_id)
    return [h.store.waypoint_json(w) for w in h.store.waypoints.values()
            if h.store.trails.get(w["trail_id"], {}).get("state_id") == int(state_id)]


@route("GET", r"/offline/(\d+)/reviews/")
def offline_reviews(h, state_id):
    state_or_404(h, state_id)
    sid = int(state_id)
    return [h.store.review_json(r) for r in h.store.reviews.values()
            if h.store.trails.get(r.get("trail_id"), h.store.scout_routes.get(r.get("scout_route_id"), {})).get("state_id") == sid]


@route("GET", r"/offline/stats/")
def offline_stats(h):
    return [h.store.offline_area_json(s) for s in sorted(h.store.states.values(), key=lambda s: s["title"])]


def serve_pack(h, state, kind):
    if kind == "unpublished":
        user = h.user()
        if user["access_type"] not in EDITOR_ROLES:
            raise HttpError(403, "You do not have permission to perform this action.")
    pack = h.store.pack(state, kind)
    data, total = pack["data"], len(pack["data"])
    headers = {"Content-Type": "application/octet-stream", "Accept-Ranges": "bytes",
               "Last-Modified": formatdate(pack["modified"], usegmt=True)}
    m = re.fullmatch(r"bytes=(\d*)-(\d*)", h.headers.get("Range") or "")
    if m and (m.group(1) or m.group(2)):
        start = int(m.group(1)) if m.group(1) else total - int(m.group(2))
        end = int(m.group(2)) if m.group(1) and m.group(2) else total - 1
        if start >= total:
            return 416, b"", {"Content-Range": "bytes */%d" % total}
        end = min(end, total - 1)
        headers["Content-Range"] = "bytes %d-%d/%d" % (start, end, total)
        return 206, data[start:end + 1], headers
    return 200, data, headers


def state_by_code(h, code):
    state = next((s for s in h.store.states.values() if s["code"].upper() == code.upper()), None)
    if state is None:
        raise HttpError(404, "State not found.")
    return state


@route("GET", r"/state-2/releases/(latest|latest-basemap|latest-unpub|latest-public)/([A-Za-z]+)\.json")
def release_index(h, release, code):
    state = state_by_code(h, code)
    kind = PACK_KINDS[release]
    pack = h.store.pack(state, kind)
    return {"url": "%sstate-2/packs/%s/%s.db" % (h.store.base, kind, state["code"]), "state_code": state["code"],
            "state_id": state["id"], "type": kind, "size": len(pack["data"]),
            "updated_at": gson_date(pack["modified"])}


@route("GET", r"/state-2/packs/(basemap|combined|unpublished|public)/([A-Za-z]+)\.db")
def pack_file(h, kind, code):
    return serve_pack(h, state_by_code(h, code), kind)


@route("GET", r"/offline/(\d+)/download-pack/")
def download_pack(h, state_id):
    kind = DOWNLOAD_PACK_TYPES.get(h.query.get("type", ""))
    if kind is None:
        raise HttpError(400, {"type": ["One of: %s." % ", ".join(DOWNLOAD_PACK_TYPES)]})
    return serve_pack(h, state_or_404(h, state_id), kind)


@route("GET", r"/styles/(basemap|combined|unpublished|public)/([A-Za-z]+)\.json")
def pack_style(h, kind, code):
    state = state_by_code(h, code)
    return style_json(h.store, state, kind)


# ---- the map's styles (the vector-tiles hosts): the basic one, and the premium and satellite ones
# whose public-lands source gives the land-ownership and road layers a long press reads

def map_style(h, premium):
    sources = {}
    layers = [{"id": "background", "type": "background", "paint": {"background-color": "#f2efe9"}}]
    if premium:
        sources["public-lands"] = {"type": "vector", "url": "%spublic-lands/tile.json" % h.store.base}
        layers += [
            {"id": "sma-blm", "type": "fill", "source": "public-lands", "source-layer": "sma",
             "filter": ["==", ["get", "admin_agency_code"], "BLM"], "paint": {"fill-color": "#fee9a8", "fill-opacity": 0.4}},
            {"id": "boundary-blm-admin", "type": "fill", "source": "public-lands", "source-layer": "blm_admin",
             "paint": {"fill-opacity": 0}},
            {"id": "blm-roads", "type": "line", "source": "public-lands", "source-layer": "blm_roads", "minzoom": 8,
             "paint": {"line-color": "#8d6e63", "line-width": 2}}]
    return {"version": 8, "name": "premium" if premium else "basic", "sources": sources, "layers": layers}


@route("GET", r"/style\.json")
def basic_style(h):
    return map_style(h, False)


@route("GET", r"/style-(premium|satellite-app)\.json")
def premium_style(h, kind):
    return map_style(h, True)


# ---- the vector tile host (tileserver: the map's combined-v3 and combined-unpublished-v3 tilesets, and the
# premium style's public lands)
# A tileset's tile is JSON here, not Mapbox Vector Tile protobuf: one FeatureCollection per source
# layer (trails, scout_routes, waypoints), each feature with the properties the app's layers filter
# on and its taps read. The seed is a few trails, so every tile holds the whole tileset.

def feature(fid, geometry, properties):
    return {"type": "Feature", "id": str(fid), "geometry": geometry, "properties": properties}


def line(points):
    return {"type": "LineString", "coordinates": [list(p) for p in points]}


def categories_code(codes):
    return "".join("C%dT" % c for c in codes or [])


def tileset_features(store, tileset):
    if tileset == "public-lands":
        return {name: {"type": "FeatureCollection", "features": fs} for name, fs in store.public_lands.items()}
    layers = {"trails": [], "scout_routes": [], "waypoints": []}
    if tileset != "combined-v3":
        return layers
    for t in store.trails.values():
        featured = t.get("access_type") == "preview"
        stops = sorted((w for w in store.waypoints.values() if w["trail_id"] == t["id"]), key=lambda w: w["position"])
        # A trail's line runs through its waypoints; without two of them, across its bounds.
        points = [(w["lng"], w["lat"]) for w in stops] if len(stops) > 1 else t["bounds"]
        layers["trails"].append(feature(t["id"], line(points), {
            "pk": t["id"], "title": t["title"], "status": t.get("status"), "state_id": t.get("state_id"),
            "technical_rating_low": t.get("technical_rating_low"), "technical_rating_high": t.get("technical_rating_high"),
            "cat_enc": categories_code(t.get("categories")), "is_featured": featured}))
        for w in stops:
            layers["waypoints"].append(feature(w["id"], {"type": "Point", "coordinates": [w["lng"], w["lat"]]}, {
                "trail_id": t["id"], "title": w["title"], "position": w["position"], "is_featured": featured}))
    for r in store.scout_routes.values():
        layers["scout_routes"].append(feature(r["id"], line([r["start"], r["end"]]), {
            "pk": r["id"], "title": r["title"], "status": r.get("status"), "state_id": r.get("state_id"),
            "difficulty": (r.get("difficulty") or "").upper(), "cat_enc": categories_code(r.get("categories"))}))
    return {name: {"type": "FeatureCollection", "features": fs} for name, fs in layers.items()}


@route("GET", r"/(combined-v3|combined-unpublished-v3|public-lands)/tile\.json")
def tilejson(h, tileset):
    return {"tilejson": "2.2.0", "minzoom": 0, "maxzoom": 14,
            "tiles": ["%s%s/{z}/{x}/{y}.json" % (h.store.base, tileset)],
            "vector_layers": [{"id": name} for name in tileset_features(h.store, tileset)]}


@route("GET", r"/(combined-v3|combined-unpublished-v3|public-lands)/(\d+)/(\d+)/(\d+)\.json")
def tile(h, tileset, z, x, y):
    return tileset_features(h.store, tileset)


# ---- lists (Ktor client, app/data/continuations)

def since_param(h):
    for key in ("since", "timestamp", "updated_since", "last_sync", "after"):
        if key in h.query:
            return float(h.query[key] or 0)
    for value in h.query.values():
        if re.fullmatch(r"\d+(\.\d+)?", value or ""):
            return float(value)
    return 0.0


def visible_folder(h, folder_uuid, need=None):
    user = h.user()
    folder = h.store.folders.get(folder_uuid)
    role = h.store.folder_role(folder, user) if folder else None
    if folder is None or role is None:
        raise HttpError(404, "Not found.")
    if need == "owner" and role != "OWNER" or need == "edit" and role not in ("OWNER", "EDIT"):
        raise HttpError(403, "You do not have permission to perform this action.")
    return folder, user


@route("GET", r"/lists/sync/all/")
def lists_sync(h):
    store, user = h.store, h.user()
    since = since_param(h)
    folders = store.folders_for(user)
    ids = {f["uuid"] for f in folders}
    members = [m for m in store.members.values() if m["folder_uuid"] in ids]
    entries = [e for e in store.entries.values() if e["folder_uuid"] in ids and store.entry_item_json(e)]
    comments = [c for c in store.comments.values() if c["folder_uuid"] in ids]
    change = lambda rows, fmt: {"ids": [r["uuid"] for r in rows],
                                "since": [fmt(r) for r in rows if r["updated_at"] > since]}
    return {"folders": [store.folder_json(f) for f in folders],
            "members": change(members, store.member_json),
            "entries": change(entries, store.entry_json),
            "comments": change(comments, store.comment_json),
            "comments_read": [{"folder_uuid": fid, "read_at": iso_instant(ts)}
                              for (uid, fid), ts in store.comment_reads.items() if uid == user["id"] and fid in ids]}


def batch(h, table, fmt):
    user = h.user()
    ids = {f["uuid"] for f in h.store.folders_for(user)}
    wanted = [str(i) for i in (h.json_body([]) or [])]
    return [fmt(table[i]) for i in wanted if i in table and table[i]["folder_uuid"] in ids]


@route("POST", r"/lists/batch/members/")
def batch_members(h):
    return batch(h, h.store.members, h.store.member_json)


@route("POST", r"/lists/batch/entries/")
def batch_entries(h):
    return batch(h, h.store.entries, h.store.entry_json)


@route("POST", r"/lists/batch/comments/")
def batch_comments(h):
    return batch(h, h.store.comments, h.store.comment_json)


@route("POST", r"/lists/")
def create_list(h):
    user, body = h.user(), h.json_body({}) or {}
    if not (body.get("title") or "").strip():
        raise HttpError(400, {"title": ["This field may not be blank."]})
    folder_uuid = new_uuid(body.get("uuid"))
    if folder_uuid in h.store.folders:
        raise HttpError(400, {"uuid": ["list with this uuid already exists."]})
    now = time.time()
    folder = {"uuid": folder_uuid, "title": body["title"].strip(), "description": body.get("description") or "",
              "owner_id": user["id"], "public": bool(body.get("public") or False), "view_count": 0,
              "follow_count": 0, "category": body.get("category"), "photo_file_name": None,
              "created_at": now, "updated_at": now}
    h.store.folders[folder_uuid] = folder
    return 201, h.store.folder_json(folder)


def update_list(h, folder_uuid):
    folder, _ = visible_folder(h, folder_uuid, "edit")
    body = h.json_body({}) or {}
    if "title" in body and (body["title"] or "").strip():
        folder["title"] = body["title"].strip()
    if body.get("description") is not None:
        folder["description"] = body["description"]
    if body.get("public") is not None:
        folder["public"] = bool(body["public"])
    folder["updated_at"] = time.time()
    return h.store.folder_json(folder)


route("PUT", r"/lists/([0-9a-f-]+)/")(update_list)
route("PATCH", r"/lists/([0-9a-f-]+)/")(update_list)


@route("GET", r"/lists/([0-9a-f-]+)/")
def get_list(h, folder_uuid):
    folder, _ = visible_folder(h, folder_uuid)
    folder["view_count"] += 1
    return h.store.folder_json(folder)


def delete_folder_rows(store, folder_uuid):
    store.folders.pop(folder_uuid, None)
    for table in (store.members, store.entries, store.comments):
        for k in [k for k, r in table.items() if r["folder_uuid"] == folder_uuid]:
            del table[k]
    for k in [k for k in store.comment_reads if k[1] == folder_uuid]:
        del store.comment_reads[k]


@route("DELETE", r"/lists/([0-9a-f-]+)/")
def delete_list(h, folder_uuid):
    visible_folder(h, folder_uuid, "owner")
    delete_folder_rows(h.store, folder_uuid)
    return 204, None


def leave_list(h, folder_uuid):
    folder, user = visible_folder(h, folder_uuid)
    if folder["owner_id"] == user["id"]:
        raise HttpError(400, "The owner cannot leave the list.")
    for k in [k for k, m in h.store.members.items() if m["folder_uuid"] == folder_uuid and m["user_id"] == user["id"]]:
        del h.store.members[k]
    h.store.comment_reads.pop((user["id"], folder_uuid), None)
    return 204, None


route("DELETE", r"/lists/([0-9a-f-]+)/leave/")(leave_list)
route("POST", r"/lists/([0-9a-f-]+)/leave/")(leave_list)


def item_ref(h, item):
    """(product, id) of an entry item sent by the app: a builder ({"trail": 1}, {"scout_route": 2},
    with or without a type tag), a full item with product_type, or a waypoint/track uuid."""
    if isinstance(item, dict):
        tag = item.get("product_type") or item.get("__internal_kt_id") or ""
        if "trail" in item or tag in ("trails", "trail"):
            product, item_id = "trails", as_int(item.get("trail", item.get("id")))
        elif "scout_route" in item or tag in ("scout-routes", "scout_route"):
            product, item_id = "scout-routes", as_int(item.get("scout_route", item.get("id")))
        elif "waypoint" in item or tag == "waypoint":
            product, item_id = "waypoint", str(item.get("waypoint", item.get("uuid")))
        elif tag:
            product, item_id = tag, str(item.get("uuid") or item.get("id"))
        else:
            raise HttpError(400, {"item": ["Unknown item."]})
    else:
        raise HttpError(400, {"item": ["Unknown item."]})
    if product == "trails":
        get_or_404(h.store.trails, item_id, "Trail not found.")
    elif product == "scout-routes":
        get_or_404(h.store.scout_routes, item_id, "Scout route not found.")
    elif product == "waypoint" and not any(w["uuid"] == item_id for w in h.store.waypoints.values()):
        raise HttpError(404, "Waypoint not found.")
    return product, item_id


@route("POST", r"/lists/([0-9a-f-]+)/add/")
def add_entry(h, folder_uuid):
    folder, user = visible_folder(h, folder_uuid, "edit")
    body = h.json_body({}) or {}
    if isinstance(body, dict) and "item" in body and isinstance(body["item"], dict):
        body = body["item"]
    product, item_id = item_ref(h, body)
    entry, created = h.store.add_entry(folder, product, item_id, user)
    return (201 if created else 200), h.store.entry_json(entry)


def entry_key(h, folder_uuid, ref):
    """Entry uuid for an id the app sends: the entry uuid itself, or its item."""
    if isinstance(ref, dict):
        for key in ("uuid", "entry_uuid", "id"):
            if isinstance(ref.get(key), str) and ref[key] in h.store.entries:
                return ref[key]
        product, item_id = item_ref(h, ref.get("item", ref))
    elif isinstance(ref, str):
        return ref
    else:
        product, item_id = "trails", ref
    return next((k for k, e in h.store.entries.items() if e["folder_uuid"] == folder_uuid
                 and e["product"] == product and e["item_id"] == item_id), None)


def as_list(body, *keys):
    if isinstance(body, dict):
        for key in keys:
            if isinstance(body.get(key), list):
                return body[key]
        return [{"uuid": k, "rank": v} for k, v in body.items()]
    return body or []


@route("POST", r"/lists/([0-9a-f-]+)/entries/delete/")
def delete_entries(h, folder_uuid):
    folder, _ = visible_folder(h, folder_uuid, "edit")
    removed = 0
    for ref in as_list(h.json_body([]), "entries", "items", "uuids"):
        key = entry_key(h, folder_uuid, ref)
        entry = h.store.entries.get(key)
        if entry and entry["folder_uuid"] == folder_uuid:
            del h.store.entries[key]
            removed += 1
    folder["updated_at"] = time.time()
    return {"deleted": removed}


@route("POST", r"/lists/([0-9a-f-]+)/entries/rank/")
def rank_entries(h, folder_uuid):
    folder, user = visible_folder(h, folder_uuid, "edit")
    now = time.time()
    for position, ref in enumerate(as_list(h.json_body([]), "entries", "items", "ranks")):
        rank = ref.get("rank", ref.get("index", position)) if isinstance(ref, dict) else position
        entry = h.store.entries.get(entry_key(h, folder_uuid, ref))
        if entry and entry["folder_uuid"] == folder_uuid:
            entry.update(rank=int(rank), updated_at=now, updated_by=user["id"])
    folder["updated_at"] = now
    return [h.store.entry_json(e) for e in sorted(
        (e for e in h.store.entries.values() if e["folder_uuid"] == folder_uuid), key=lambda e: e["rank"])]


@route("PUT", r"/lists/([0-9a-f-]+)/entries/([0-9a-f-]+)/")
def update_entry(h, folder_uuid, entry_uuid):
    folder, user = visible_folder(h, folder_uuid, "edit")
    entry = h.store.entries.get(entry_uuid)
    if entry is None or entry["folder_uuid"] != folder_uuid:
        raise HttpError(404, "Not found.")
    body = h.json_body({}) or {}
    if body.get("note") is not None:
        entry["note"] = body["note"]
    if body.get("rank") is not None:
        entry["rank"] = int(body["rank"])
    entry.update(updated_at=time.time(), updated_by=user["id"])
    folder["updated_at"] = entry["updated_at"]
    return h.store.entry_json(entry)


@route("POST", r"/lists/([0-9a-f-]+)/members/")
def invite_member(h, folder_uuid):
    folder, _ = visible_folder(h, folder_uuid, "owner")
    body = h.json_body({}) or {}
    if not body.get("email"):
        raise HttpError(400, {"email": ["This field is required."]})
    role = body.get("role") or "VIEW"
    if role not in ("VIEW", "EDIT"):
        raise HttpError(400, {"role": ["\"%s\" is not a valid choice." % role]})
    if h.store.users[folder["owner_id"]]["email"] == body["email"].strip().lower():
        raise HttpError(400, {"email": ["The owner is already on this list."]})
    return 201, h.store.member_json(h.store.add_member(folder, body["email"], role))


@route("PUT", r"/lists/([0-9a-f-]+)/members/([0-9a-f-]+)/")
def update_member(h, folder_uuid, member_uuid):
    visible_folder(h, folder_uuid, "owner")
    member = h.store.members.get(member_uuid)
    if member is None or member["folder_uuid"] != folder_uuid:
        raise HttpError(404, "Not found.")
    role = (h.json_body({}) or {}).get("role")
    if role not in ("PENDING", "VIEW", "EDIT"):
        raise HttpError(400, {"role": ["\"%s\" is not a valid choice." % role]})
    member.update(role=role, updated_at=time.time())
    return h.store.member_json(member)


@route("DELETE", r"/lists/([0-9a-f-]+)/members/([0-9a-f-]+)/")
def delete_member(h, folder_uuid, member_uuid):
    folder, user = visible_folder(h, folder_uuid)
    member = h.store.members.get(member_uuid)
    if member is None or member["folder_uuid"] != folder_uuid:
        raise HttpError(404, "Not found.")
    if folder["owner_id"] != user["id"] and member["user_id"] != user["id"]:
        raise HttpError(403, "You do not have permission to perform this action.")
    del h.store.members[member_uuid]
    return 204, None


@route("POST", r"/lists/([0-9a-f-]+)/comments/")
def create_comment(h, folder_uuid):
    folder, user = visible_folder(h, folder_uuid)
    body = h.json_body({}) or {}
    if not (body.get("body") or "").strip():
        raise HttpError(400, {"body": ["This field may not be blank."]})
    parent = body.get("parent_id")
    if parent and parent not in h.store.comments:
        raise HttpError(400, {"parent_id": ["Unknown comment."]})
    now = time.time()
    comment = {"uuid": new_uuid(body.get("uuid")), "folder_uuid": folder_uuid, "user_id": user["id"],
               "body": body["body"], "parent_id": parent, "created_at": now, "updated_at": now}
    if comment["uuid"] in h.store.comments:
        raise HttpError(400, {"uuid": ["comment with this uuid already exists."]})
    h.store.comments[comment["uuid"]] = comment
    h.store.comment_reads[(user["id"], folder_uuid)] = now
    return 201, h.store.comment_json(comment)


def own_comment(h, folder_uuid, comment_uuid):
    folder, user = visible_folder(h, folder_uuid)
    comment = h.store.comments.get(comment_uuid)
    if comment is None or comment["folder_uuid"] != folder_uuid:
        raise HttpError(404, "Not found.")
    if comment["user_id"] != user["id"] and folder["owner_id"] != user["id"]:
        raise HttpError(403, "You do not have permission to perform this action.")
    return comment


def update_comment(h, folder_uuid, comment_uuid):
    comment = own_comment(h, folder_uuid, comment_uuid)
    text = (h.json_body({}) or {}).get("body")
    if not (text or "").strip():
        raise HttpError(400, {"body": ["This field may not be blank."]})
    comment.update(body=text, updated_at=time.time())
    return h.store.comment_json(comment)


route("PUT", r"/lists/([0-9a-f-]+)/comments/([0-9a-f-]+)/")(update_comment)
route("PATCH", r"/lists/([0-9a-f-]+)/comments/([0-9a-f-]+)/")(update_comment)


@route("DELETE", r"/lists/([0-9a-f-]+)/comments/([0-9a-f-]+)/")
def delete_comment(h, folder_uuid, comment_uuid):
    own_comment(h, folder_uuid, comment_uuid)
    for k in [k for k, c in h.store.comments.items() if k == comment_uuid or c["parent_id"] == comment_uuid]:
        del h.store.comments[k]
    return 204, None


@route("POST", r"/lists/([0-9a-f-]+)/comments/mark-read/")
def mark_comments_read(h, folder_uuid):
    _, user = visible_folder(h, folder_uuid)
    body = h.json_body({}) or {}
    values = [v for v in (body.values() if isinstance(body, dict) else [body]) if isinstance(v, (int, float, str))]
    read_at = parse_time(values[0]) if values else time.time()
    key = (user["id"], folder_uuid)
    h.store.comment_reads[key] = max(h.store.comment_reads.get(key, 0), read_at)
    for m in h.store.members.values():
        if m["folder_uuid"] == folder_uuid and m["user_id"] == user["id"]:
            m.update(last_viewed_at=read_at, updated_at=time.time())
    return {"folder_uuid": folder_uuid, "read_at": iso_instant(h.store.comment_reads[key])}


# ---------------------------------------------------------------- main

def main():
    here = os.path.dirname(os.path.abspath(__file__))
    parser = argparse.ArgumentParser(description="Stand-in for the app's backend.")
    parser.add_argument("--port", type=int, default=8765)
    parser.add_argument("--data", default=os.path.join(here, "seed.json"))
    parser.add_argument("--access-ttl", type=int, default=3600, help="access token lifetime, seconds")
    args = parser.parse_args()
    with open(args.data, encoding="utf-8") as fh:
        seed = json.load(fh)
    Handler.store = Store(seed, "http://127.0.0.1:%d/" % args.port, args.access_ttl)
    server = ThreadingHTTPServer(("127.0.0.1", args.port), Handler)
    print("Backend stand-in on http://127.0.0.1:%d/ (data %s)" % (args.port, args.data), flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass
    server.server_close()


if __name__ == "__main__":
    main()
