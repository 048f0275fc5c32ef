/*
 * Converts route request options between JSON objects and AutoValue_RouteOptions values for Gson.
 * read walks an object's keys in any order into locals, skipping unknown keys and JSON nulls, and
 * builds the value once the object closes. write emits every property in the same fixed order as
 * those locals. Six properties are required on read: baseUrl, user, profile, coordinates,
 * access_token and uuid. A null returned by an adapter for one of them throws NullPointerException
 * at once; if one is absent or JSON null, IllegalStateException is thrown after the loop. Delegate
 * adapters are fetched lazily from the shared Gson instance and cached in volatile fields that
 * both methods use.
 */
package com.mapbox.services.android.navigation.v5.models;

import adapters.AdapterLookup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.mapbox.geojson.Point;
import jsonio.JsonTokenReader;
import jsonio.JsonTokenWriter;
import text.ToStringHelper;
import typeinfo.TypeTokens;

import java.util.List;

final class AutoValue_RouteOptions$GsonTypeAdapter extends TypeAdapter {
    /**
     * Serves all six Boolean properties, so the first of them read or written triggers the single
     * lookup. The field is volatile without a lock, so concurrent first uses may each look up and
     * store, and the later store wins.
     */
    public volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Every delegate adapter is looked up from this instance. It is set once in the constructor
     * and never replaced.
     */
    public final Gson gson;
    /**
     * Adapter for coordinates, obtained from a List type token parameterized with Point, so the
     * element type is carried into the lookup.
     */
    public volatile TypeAdapter<List<Point>> pointListAdapter;
    /**
     * Serves every String property, required and optional alike, so one lookup covers all of them.
     */
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<WalkingOptions> walkingOptionsAdapter;

    /**
     * Only stores the Gson instance. No adapter is looked up until read or write first needs it.
     */
    public AutoValue_RouteOptions$GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A top-level JSON null yields null. Otherwise every local starts null, and only a matching
     * key with a non-null value sets it, so optional properties absent from the JSON reach the
     * constructor as null.
     */
    @Override
    public final Object read(JsonTokenReader reader) {
        AutoValue_RouteOptions routeOptions = null;
        // 9 marks a JSON null as the next token
        if (reader.peek() == 9) {
            reader.nextNull();
        } else {
            reader.beginObject();
            // The locals mirror the constructor's parameters in order. The six required ones are
            // checked again after the loop.
            String baseUrl = null;
            String user = null;
            String profile = null;
            List coordinates = null;
            Boolean alternatives = null;
            String language = null;
            String radiuses = null;
            String bearings = null;
            Boolean continueStraight = null;
            Boolean roundaboutExits = null;
            String geometries = null;
            String overview = null;
            Boolean steps = null;
            String annotations = null;
            String exclude = null;
            Boolean voiceInstructions = null;
            Boolean bannerInstructions = null;
            String voiceUnits = null;
            String accessToken = null;
            String requestUuid = null;
            String approaches = null;
            String waypoints = null;
            String waypointNames = null;
            String waypointTargets = null;
            WalkingOptions walkingOptions = null;
            String snappingClosures = null;
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A JSON null is consumed here without entering the switch. A required key sent as
                // null therefore escapes the inline NullPointerException checks and is reported
                // later by the missing-properties check.
                if (reader.peek() == 9) {
                    reader.nextNull();
                } else {
                    switch (name) {
                        case "baseUrl":
                            // Each case copies the cache field into a local, looks up and stores
                            // on a miss, then reads through the local. A concurrent store cannot
                            // swap the adapter mid-call.
                            TypeAdapter baseUrlAdapter = this.stringAdapter;
                            if (baseUrlAdapter == null) {
                                baseUrlAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = baseUrlAdapter;
                            }
                            baseUrl = (String) baseUrlAdapter.read(reader);
                            // A JSON null was already consumed above, so a null here can only come
                            // from the adapter itself. It throws NullPointerException at once with
                            // a "Null baseUrl" message, leaving the rest of the object unread. The
                            // same pattern guards user, profile, coordinates, access_token and
                            // uuid.
                            if (baseUrl != null) {
                                break;
                            }
                            throw new NullPointerException("Null baseUrl");
                        case "user":
                            TypeAdapter userAdapter = this.stringAdapter;
                            if (userAdapter == null) {
                                userAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = userAdapter;
                            }
                            user = (String) userAdapter.read(reader);
                            if (user != null) {
                                break;
                            }
                            throw new NullPointerException("Null user");
                        case "profile":
                            TypeAdapter profileAdapter = this.stringAdapter;
                            if (profileAdapter == null) {
                                profileAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = profileAdapter;
                            }
                            profile = (String) profileAdapter.read(reader);
                            if (profile != null) {
                                break;
                            }
                            throw new NullPointerException("Null profile");
                        case "coordinates":
                            TypeAdapter coordinatesAdapter = this.pointListAdapter;
                            if (coordinatesAdapter == null) {
                                coordinatesAdapter = this.gson.d(TypeTokens.getParameterized(List.class, Point.class));
                                this.pointListAdapter = coordinatesAdapter;
                            }
                            // Coordinates are read as a whole list of Point through the cached
                            // list adapter. Like the required strings, the list is rejected with
                            // NullPointerException if the adapter yields null.
                            coordinates = (List) coordinatesAdapter.read(reader);
                            if (coordinates != null) {
                                break;
                            }
                            throw new NullPointerException("Null coordinates");
                        case "alternatives":
                            TypeAdapter alternativesAdapter = this.booleanAdapter;
                            if (alternativesAdapter == null) {
                                alternativesAdapter = AdapterLookup.forClass(this.gson, Boolean.class);
                                this.booleanAdapter = alternativesAdapter;
                            }
                            // Optional Booleans are stored as read with no check. A Boolean left
                            // null means the key was absent or JSON null; it does not mean false.
                            alternatives = (Boolean) alternativesAdapter.read(reader);
                            break;
                        case "language":
                            TypeAdapter languageAdapter = this.stringAdapter;
                            if (languageAdapter == null) {
                                languageAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = languageAdapter;
                            }
                            language = (String) languageAdapter.read(reader);
                            break;
                        case "radiuses":
                            TypeAdapter radiusesAdapter = this.stringAdapter;
                            if (radiusesAdapter == null) {
                                radiusesAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = radiusesAdapter;
                            }
                            radiuses = (String) radiusesAdapter.read(reader);
                            break;
                        case "bearings":
                            TypeAdapter bearingsAdapter = this.stringAdapter;
                            if (bearingsAdapter == null) {
                                bearingsAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = bearingsAdapter;
                            }
                            bearings = (String) bearingsAdapter.read(reader);
                            break;
                        // Most JSON keys are snake_case while the locals are camelCase. baseUrl
                        // and walkingOptions keep camelCase keys. Renaming a key means changing it
                        // both here and in write.
                        case "continue_straight":
                            TypeAdapter continueStraightAdapter = this.booleanAdapter;
                            if (continueStraightAdapter == null) {
                                continueStraightAdapter = AdapterLookup.forClass(this.gson, Boolean.class);
                                this.booleanAdapter = continueStraightAdapter;
                            }
                            continueStraight = (Boolean) continueStraightAdapter.read(reader);
                            break;
                        case "roundabout_exits":
                            TypeAdapter roundaboutExitsAdapter = this.booleanAdapter;
                            if (roundaboutExitsAdapter == null) {
                                roundaboutExitsAdapter = AdapterLookup.forClass(this.gson, Boolean.class);
                                this.booleanAdapter = roundaboutExitsAdapter;
                            }
                            roundaboutExits = (Boolean) roundaboutExitsAdapter.read(reader);
                            break;
                        case "geometries":
                            TypeAdapter geometriesAdapter = this.stringAdapter;
                            if (geometriesAdapter == null) {
                                geometriesAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = geometriesAdapter;
                            }
                            geometries = (String) geometriesAdapter.read(reader);
                            break;
                        case "overview":
                            TypeAdapter overviewAdapter = this.stringAdapter;
                            if (overviewAdapter == null) {
                                overviewAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = overviewAdapter;
                            }
                            overview = (String) overviewAdapter.read(reader);
                            break;
                        case "steps":
                            TypeAdapter stepsAdapter = this.booleanAdapter;
                            if (stepsAdapter == null) {
                                stepsAdapter = AdapterLookup.forClass(this.gson, Boolean.class);
                                this.booleanAdapter = stepsAdapter;
                            }
                            // steps is a Boolean here and shares booleanAdapter with the other
                            // flags.
                            steps = (Boolean) stepsAdapter.read(reader);
                            break;
                        case "annotations":
                            TypeAdapter annotationsAdapter = this.stringAdapter;
                            if (annotationsAdapter == null) {
                                annotationsAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = annotationsAdapter;
                            }
                            annotations = (String) annotationsAdapter.read(reader);
                            break;
                        case "exclude":
                            TypeAdapter excludeAdapter = this.stringAdapter;
                            if (excludeAdapter == null) {
                                excludeAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = excludeAdapter;
                            }
                            exclude = (String) excludeAdapter.read(reader);
                            break;
                        case "voice_instructions":
                            TypeAdapter voiceInstructionsAdapter = this.booleanAdapter;
                            if (voiceInstructionsAdapter == null) {
                                voiceInstructionsAdapter = AdapterLookup.forClass(this.gson, Boolean.class);
                                this.booleanAdapter = voiceInstructionsAdapter;
                            }
                            voiceInstructions = (Boolean) voiceInstructionsAdapter.read(reader);
                            break;
                        case "banner_instructions":
                            TypeAdapter bannerInstructionsAdapter = this.booleanAdapter;
                            if (bannerInstructionsAdapter == null) {
                                bannerInstructionsAdapter = AdapterLookup.forClass(this.gson, Boolean.class);
                                this.booleanAdapter = bannerInstructionsAdapter;
                            }
                            bannerInstructions = (Boolean) bannerInstructionsAdapter.read(reader);
                            break;
                        case "voice_units":
                            TypeAdapter voiceUnitsAdapter = this.stringAdapter;
                            if (voiceUnitsAdapter == null) {
                                voiceUnitsAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = voiceUnitsAdapter;
                            }
                            voiceUnits = (String) voiceUnitsAdapter.read(reader);
                            break;
                        case "access_token":
                            TypeAdapter accessTokenAdapter = this.stringAdapter;
                            if (accessTokenAdapter == null) {
                                accessTokenAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = accessTokenAdapter;
                            }
                            accessToken = (String) accessTokenAdapter.read(reader);
                            // access_token is required. This NullPointerException covers a null
                            // from the adapter, and the check after the loop covers an absent or
                            // JSON-null key.
                            if (accessToken != null) {
                                break;
                            }
                            throw new NullPointerException("Null accessToken");
                        // The JSON key uuid fills requestUuid. write uses the same key, so the two
                        // names must stay paired.
                        case "uuid":
                            TypeAdapter requestUuidAdapter = this.stringAdapter;
                            if (requestUuidAdapter == null) {
                                requestUuidAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = requestUuidAdapter;
                            }
                            requestUuid = (String) requestUuidAdapter.read(reader);
                            if (requestUuid != null) {
                                break;
                            }
                            throw new NullPointerException("Null requestUuid");
                        case "approaches":
                            TypeAdapter approachesAdapter = this.stringAdapter;
                            if (approachesAdapter == null) {
                                approachesAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = approachesAdapter;
                            }
                            approaches = (String) approachesAdapter.read(reader);
                            break;
                        case "waypoints":
                            TypeAdapter waypointsAdapter = this.stringAdapter;
                            if (waypointsAdapter == null) {
                                waypointsAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = waypointsAdapter;
                            }
                            waypoints = (String) waypointsAdapter.read(reader);
                            break;
                        case "waypoint_names":
                            TypeAdapter waypointNamesAdapter = this.stringAdapter;
                            if (waypointNamesAdapter == null) {
                                waypointNamesAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = waypointNamesAdapter;
                            }
                            waypointNames = (String) waypointNamesAdapter.read(reader);
                            break;
                        case "waypoint_targets":
                            TypeAdapter waypointTargetsAdapter = this.stringAdapter;
                            if (waypointTargetsAdapter == null) {
                                waypointTargetsAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = waypointTargetsAdapter;
                            }
                            waypointTargets = (String) waypointTargetsAdapter.read(reader);
                            break;
                        case "walkingOptions":
                            TypeAdapter walkingAdapter = this.walkingOptionsAdapter;
                            if (walkingAdapter == null) {
                                walkingAdapter = AdapterLookup.forClass(this.gson, WalkingOptions.class);
                                this.walkingOptionsAdapter = walkingAdapter;
                            }
                            // The only nested object property. Its adapter is cached in its own
                            // field.
                            walkingOptions = (WalkingOptions) walkingAdapter.read(reader);
                            break;
                        case "snapping_closures":
                            TypeAdapter snappingClosuresAdapter = this.stringAdapter;
                            if (snappingClosuresAdapter == null) {
                                snappingClosuresAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = snappingClosuresAdapter;
                            }
                            snappingClosures = (String) snappingClosuresAdapter.read(reader);
                            break;
                        default:
                            // Values of unrecognised keys are skipped so the loop can go on to the
                            // next name. A repeated known key simply overwrites its local.
                            reader.skipValue();
                            break;
                    }
                }
            }
            // Consumes the closing brace before validation, so the reader is past this object even
            // if the check below throws.
            reader.endObject();
            // Reached only after the whole object is consumed. A required local that is still null
            // means its key was absent or sent as JSON null.
            if (baseUrl == null || user == null || profile == null || coordinates == null || accessToken == null || requestUuid == null) {
                // Collects every missing name, not just the first, each with a leading space,
                // using the Java property names rather than the JSON keys. For example, an object
                // without user and uuid builds " user requestUuid", which ToStringHelper.prefixed
                // combines with the "Missing required properties:" prefix to form the exception
                // message.
                StringBuilder sb = new StringBuilder();
                if (baseUrl == null) {
                    sb.append(" baseUrl");
                }
                if (user == null) {
                    sb.append(" user");
                }
                if (profile == null) {
                    sb.append(" profile");
                }
                if (coordinates == null) {
                    sb.append(" coordinates");
                }
                if (accessToken == null) {
                    sb.append(" accessToken");
                }
                if (requestUuid == null) {
                    sb.append(" requestUuid");
                }
                throw new IllegalStateException(ToStringHelper.prefixed(sb, "Missing required properties:"));
            }
            // All twenty-six properties go to the constructor positionally, in the same order as
            // the locals. Adding a property means updating its local, its case, this argument list
            // and write together.
            routeOptions = new AutoValue_RouteOptions(baseUrl, user, profile, coordinates, alternatives, language, radiuses, bearings, continueStraight, roundaboutExits, geometries, overview, steps, annotations, exclude, voiceInstructions, bannerInstructions, voiceUnits, accessToken, requestUuid, approaches, waypoints, waypointNames, waypointTargets, walkingOptions, snappingClosures);
        }
        return routeOptions;
    }

    @Override
    public final String toString() {
        return "TypeAdapter(RouteOptions)";
    }

    /**
     * A null value is written as JSON null. Otherwise every key is emitted in a fixed order that
     * matches read's locals. Since read accepts any order, changing the order here does not affect
     * reading the output back.
     */
    @Override
    public final void write(JsonTokenWriter writer, Object value) {
        // Any value that is not an AutoValue_RouteOptions makes the cast throw ClassCastException.
        // A null passes the cast and is handled next.
        AutoValue_RouteOptions routeOptions = (AutoValue_RouteOptions) value;
        if (routeOptions == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        writer.name("baseUrl");
        // Required properties skip the nullValue branch that the optional ones have and go
        // straight to the String adapter. For a null here, the output depends on that adapter.
        TypeAdapter baseUrlAdapter = this.stringAdapter;
        if (baseUrlAdapter == null) {
            baseUrlAdapter = AdapterLookup.forClass(this.gson, String.class);
            this.stringAdapter = baseUrlAdapter;
        }
        baseUrlAdapter.write(writer, routeOptions.baseUrl);
        writer.name("user");
        TypeAdapter userAdapter = this.stringAdapter;
        if (userAdapter == null) {
            userAdapter = AdapterLookup.forClass(this.gson, String.class);
            this.stringAdapter = userAdapter;
        }
        userAdapter.write(writer, routeOptions.user);
        writer.name("profile");
        TypeAdapter profileAdapter = this.stringAdapter;
        if (profileAdapter == null) {
            profileAdapter = AdapterLookup.forClass(this.gson, String.class);
            this.stringAdapter = profileAdapter;
        }
        profileAdapter.write(writer, routeOptions.profile);
        writer.name("coordinates");
        // Coordinates are written through the same cached List-of-Point adapter that read uses,
        // also without a null branch.
        TypeAdapter coordinatesAdapter = this.pointListAdapter;
        if (coordinatesAdapter == null) {
            coordinatesAdapter = this.gson.d(TypeTokens.getParameterized(List.class, Point.class));
            this.pointListAdapter = coordinatesAdapter;
        }
        coordinatesAdapter.write(writer, routeOptions.coordinates);
        // From here each optional property writes its key, then either an explicit null or its
        // value through the cached adapter. The output therefore carries every key even when most
        // are unset, and read turns those nulls back into null properties.
        writer.name("alternatives");
        if (routeOptions.alternatives == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.booleanAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Boolean.class);
                this.booleanAdapter = adapter;
            }
            adapter.write(writer, routeOptions.alternatives);
        }
        writer.name("language");
        if (routeOptions.language == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.language);
        }
        writer.name("radiuses");
        if (routeOptions.radiuses == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.radiuses);
        }
        writer.name("bearings");
        if (routeOptions.bearings == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.bearings);
        }
        writer.name("continue_straight");
        if (routeOptions.continueStraight == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.booleanAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Boolean.class);
                this.booleanAdapter = adapter;
            }
            adapter.write(writer, routeOptions.continueStraight);
        }
        writer.name("roundabout_exits");
        if (routeOptions.roundaboutExits == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.booleanAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Boolean.class);
                this.booleanAdapter = adapter;
            }
            adapter.write(writer, routeOptions.roundaboutExits);
        }
        writer.name("geometries");
        if (routeOptions.geometries == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.geometries);
        }
        writer.name("overview");
        if (routeOptions.overview == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.overview);
        }
        writer.name("steps");
        // steps is written as a Boolean flag through booleanAdapter, matching how read parses it.
        if (routeOptions.steps == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.booleanAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Boolean.class);
                this.booleanAdapter = adapter;
            }
            adapter.write(writer, routeOptions.steps);
        }
        writer.name("annotations");
        if (routeOptions.annotations == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.annotations);
        }
        writer.name("exclude");
        if (routeOptions.exclude == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.exclude);
        }
        writer.name("voice_instructions");
        if (routeOptions.voiceInstructions == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.booleanAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Boolean.class);
                this.booleanAdapter = adapter;
            }
            adapter.write(writer, routeOptions.voiceInstructions);
        }
        writer.name("banner_instructions");
        if (routeOptions.bannerInstructions == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.booleanAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Boolean.class);
                this.booleanAdapter = adapter;
            }
            adapter.write(writer, routeOptions.bannerInstructions);
        }
        writer.name("voice_units");
        if (routeOptions.voiceUnits == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.voiceUnits);
        }
        // access_token and uuid are required, and like the first four they are written without a
        // null check.
        writer.name("access_token");
        TypeAdapter accessTokenAdapter = this.stringAdapter;
        if (accessTokenAdapter == null) {
            accessTokenAdapter = AdapterLookup.forClass(this.gson, String.class);
            this.stringAdapter = accessTokenAdapter;
        }
        accessTokenAdapter.write(writer, routeOptions.accessToken);
        // Written under the key uuid, which read maps back to requestUuid.
        writer.name("uuid");
        TypeAdapter requestUuidAdapter = this.stringAdapter;
        if (requestUuidAdapter == null) {
            requestUuidAdapter = AdapterLookup.forClass(this.gson, String.class);
            this.stringAdapter = requestUuidAdapter;
        }
        requestUuidAdapter.write(writer, routeOptions.requestUuid);
        writer.name("approaches");
        if (routeOptions.approaches == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.approaches);
        }
        writer.name("waypoints");
        if (routeOptions.waypoints == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.waypoints);
        }
        writer.name("waypoint_names");
        if (routeOptions.waypointNames == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.waypointNames);
        }
        writer.name("waypoint_targets");
        if (routeOptions.waypointTargets == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.waypointTargets);
        }
        writer.name("walkingOptions");
        // Only this property is written through walkingOptionsAdapter, so this cache field is
        // filled only when a value with walking options is written or read.
        if (routeOptions.walkingOptions == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.walkingOptionsAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, WalkingOptions.class);
                this.walkingOptionsAdapter = adapter;
            }
            adapter.write(writer, routeOptions.walkingOptions);
        }
        writer.name("snapping_closures");
        if (routeOptions.snappingClosures == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeOptions.snappingClosures);
        }
        // Closes the object opened above. Every path after the null check reaches this line unless
        // a delegate adapter throws.
        writer.endObject();
    }
}
