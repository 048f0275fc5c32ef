/*
 * Converts DirectionsResponse objects to and from a JSON object with the members code, message,
 * waypoints, routes and uuid, using Gson's streaming reader and writer. The Gson instance passed
 * in supplies the nested adapters. Each method looks these up lazily on first use and caches them
 * in fields that write and read share. Reading checks that code and routes were present, rebuilds
 * each route with its list position, and then constructs the response. Writing emits every member
 * in a fixed order, with JSON null for an absent message, waypoints or uuid.
 */
package com.mapbox.services.android.navigation.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

import util.HashCombiner;

final class AutoValue_DirectionsResponse$GsonTypeAdapter extends TypeAdapter<DirectionsResponse> {

  /**
   * Source of the nested adapters; set once at construction.
   */
  public final Gson gson;
  /**
   * One String adapter serves code, message and uuid. The list adapters below are fetched by
   * TypeToken because a generic List's element type is otherwise erased at runtime. All stay null
   * until first needed, and volatile makes a stored adapter visible to other threads.
   */
  public volatile TypeAdapter<String> stringAdapter;
  public volatile TypeAdapter<List<DirectionsWaypoint>> waypointsAdapter;
  public volatile TypeAdapter<List<DirectionsRoute>> routesAdapter;

  public AutoValue_DirectionsResponse$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final void write(JsonWriter jsonWriter, DirectionsResponse object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("code");
    // Copying the field into a local reads the volatile once; if it is still null, the adapter is
    // fetched and stored for later calls.
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = this.stringAdapter = HashCombiner.getAdapter(gson, String.class);
    }
    stringAdapter.write(jsonWriter, object.getCode());
    jsonWriter.name("message");
    if (object.getMessage() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter1 = this.stringAdapter;
      if (stringAdapter1 == null) {
        stringAdapter1 = this.stringAdapter = HashCombiner.getAdapter(gson, String.class);
      }
      stringAdapter1.write(jsonWriter, object.getMessage());
    }
    jsonWriter.name("waypoints");
    if (object.getWaypoints() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<DirectionsWaypoint>> listDirectionsWaypointAdapter = this.waypointsAdapter;
      if (listDirectionsWaypointAdapter == null) {
        listDirectionsWaypointAdapter = this.waypointsAdapter = (TypeAdapter<List<DirectionsWaypoint>>) (TypeAdapter) gson.getAdapter(
            new TypeToken<List<DirectionsWaypoint>>() {});
      }
      listDirectionsWaypointAdapter.write(jsonWriter, object.getWaypoints());
    }
    jsonWriter.name("routes");
    TypeAdapter<List<DirectionsRoute>> listDirectionsRouteAdapter = this.routesAdapter;
    if (listDirectionsRouteAdapter == null) {
      listDirectionsRouteAdapter = this.routesAdapter = (TypeAdapter<List<DirectionsRoute>>) (TypeAdapter) gson.getAdapter(
          new TypeToken<List<DirectionsRoute>>() {});
    }
    listDirectionsRouteAdapter.write(jsonWriter, object.getRoutes());
    jsonWriter.name("uuid");
    if (object.getUuid() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter2 = this.stringAdapter;
      if (stringAdapter2 == null) {
        stringAdapter2 = this.stringAdapter = HashCombiner.getAdapter(gson, String.class);
      }
      stringAdapter2.write(jsonWriter, object.getUuid());
    }
    jsonWriter.endObject();
  }

  @SuppressWarnings("unchecked")
  @Override
  public final DirectionsResponse read(JsonReader jsonReader) throws IOException {
    // A JSON null in place of the object is consumed and yields null, keeping the reader in step
    // with the stream.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String code = null;
    String message = null;
    List<DirectionsWaypoint> waypoints = null;
    List<DirectionsRoute> routes = null;
    String uuid = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Members whose value is JSON null are consumed and skipped, so their local stays null. A
      // null "code" or "routes" is therefore reported by the checks after the loop, not by the
      // NullPointerExceptions inside the switch.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "code": {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.stringAdapter = HashCombiner.getAdapter(gson, String.class);
          }
          // The adapter may still return null here, which is rejected at once so that code is
          // never set to null from a present value.
          code = stringAdapter.read(jsonReader);
          if (code == null) {
            throw new NullPointerException("Null code");
          }
          break;
        }
        case "message": {
          TypeAdapter<String> stringAdapter1 = this.stringAdapter;
          if (stringAdapter1 == null) {
            stringAdapter1 = this.stringAdapter = HashCombiner.getAdapter(gson, String.class);
          }
          message = stringAdapter1.read(jsonReader);
          break;
        }
        case "waypoints": {
          TypeAdapter<List<DirectionsWaypoint>> listDirectionsWaypointAdapter = this.waypointsAdapter;
          if (listDirectionsWaypointAdapter == null) {
            listDirectionsWaypointAdapter = this.waypointsAdapter = (TypeAdapter<List<DirectionsWaypoint>>) (TypeAdapter) gson.getAdapter(
                new TypeToken<List<DirectionsWaypoint>>() {});
          }
          waypoints = listDirectionsWaypointAdapter.read(jsonReader);
          break;
        }
        case "routes": {
          TypeAdapter<List<DirectionsRoute>> listDirectionsRouteAdapter = this.routesAdapter;
          if (listDirectionsRouteAdapter == null) {
            listDirectionsRouteAdapter = this.routesAdapter = (TypeAdapter<List<DirectionsRoute>>) (TypeAdapter) gson.getAdapter(
                new TypeToken<List<DirectionsRoute>>() {});
          }
          routes = listDirectionsRouteAdapter.read(jsonReader);
          if (routes == null) {
            throw new NullPointerException("Null routes");
          }
          break;
        }
        case "uuid": {
          TypeAdapter<String> stringAdapter2 = this.stringAdapter;
          if (stringAdapter2 == null) {
            stringAdapter2 = this.stringAdapter = HashCombiner.getAdapter(gson, String.class);
          }
          uuid = stringAdapter2.read(jsonReader);
          break;
        }
        // Unrecognised members are skipped whole, including nested objects or arrays, so extra
        // fields in the JSON do not break parsing.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    // Closing the object before validation leaves the reader positioned after this value even when
    // an exception follows.
    jsonReader.endObject();
    // Give every route its position in the list as its index
    for (int i = 0; routes != null; i++) {
      if (!(i < routes.size())) {
        break;
      }
      // Each route is replaced by a new DirectionsRoute whose first argument is String.valueOf(i),
      // with every other field copied from the old one. With three routes the first arguments
      // become "0", "1" and "2". The loop exits at once when routes is null, and the list must
      // support set.
      routes.set(i,
        new DirectionsRoute(String.valueOf(i), routes.get(i).distance(), routes.get(i).duration(), routes.get(i).geometry(),
          routes.get(i).legs(), routes.get(i).voiceLocale(), routes.get(i).routeOptions(),
          routes.get(i).routeIndex(), routes.get(i).voiceInstructions(), routes.get(i).bannerInstructions()));
    }
    // Validation runs only after numbering; an absent or JSON-null routes member ends here with
    // IllegalStateException.
    if (routes == null) {
      throw new IllegalStateException("Property \"routes\" has not been set");
    }
    if (code == null) {
      StringBuilder builder = new StringBuilder();
      if (code == null) {
        builder.append(" code");
      }
      throw new IllegalStateException("Missing required properties:" + builder);
    }
    // The constructor takes uuid before waypoints and routes, which is not the order of the JSON
    // members.
    return new DirectionsResponse(
        code,
        message,
        uuid,
        waypoints,
        routes);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(DirectionsResponse)";
  }
}
