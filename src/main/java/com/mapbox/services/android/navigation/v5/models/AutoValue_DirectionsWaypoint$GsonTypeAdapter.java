/*
 * Converts DirectionsWaypoint objects to and from a JSON object holding a name string and a
 * location array of doubles. Adapters for String and double[] come from HashCombiner.getAdapter on
 * first use and are cached in fields that write and read share. Neither member is required: absent
 * or null values are written as JSON null and read back as null.
 */
package com.mapbox.services.android.navigation.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import util.HashCombiner;

final class AutoValue_DirectionsWaypoint$GsonTypeAdapter extends TypeAdapter<DirectionsWaypoint> {

  public final Gson gson;
  /**
   * Both stay null until first use; volatile lets an adapter cached by one thread be seen by
   * others.
   */
  public volatile TypeAdapter<String> nameAdapter;
  public volatile TypeAdapter<double[]> locationAdapter;

  public AutoValue_DirectionsWaypoint$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter jsonWriter, DirectionsWaypoint object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("name");
    if (object.name() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.nameAdapter;
      if (stringAdapter == null) {
        stringAdapter = this.nameAdapter = HashCombiner.getAdapter(gson, String.class);
      }
      stringAdapter.write(jsonWriter, object.name());
    }
    jsonWriter.name("location");
    // The location is written from rawLocation(), the array form that read passes back to the
    // constructor.
    if (object.rawLocation() == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<double[]> doubleArrayAdapter = this.locationAdapter;
      if (doubleArrayAdapter == null) {
        doubleArrayAdapter = this.locationAdapter = HashCombiner.getAdapter(gson, double[].class);
      }
      doubleArrayAdapter.write(jsonWriter, object.rawLocation());
    }
    jsonWriter.endObject();
  }

  @Override
  public final DirectionsWaypoint read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    String name = null;
    double[] location = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null value is consumed and skipped, leaving that local null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "name": {
          TypeAdapter<String> stringAdapter = this.nameAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.nameAdapter = HashCombiner.getAdapter(gson, String.class);
          }
          name = stringAdapter.read(jsonReader);
          break;
        }
        case "location": {
          TypeAdapter<double[]> doubleArrayAdapter = this.locationAdapter;
          if (doubleArrayAdapter == null) {
            doubleArrayAdapter = this.locationAdapter = HashCombiner.getAdapter(gson, double[].class);
          }
          location = doubleArrayAdapter.read(jsonReader);
          break;
        }
        // Unknown members are skipped whole, nested content included.
        default: {
          jsonReader.skipValue();
        }
      }
    }
    jsonReader.endObject();
    // There are no required-field checks here: an empty JSON object gives a waypoint with a null
    // name and a null location.
    return new DirectionsWaypoint(
        name,
        location);
  }

  @Override
  public final String toString() {
    return "TypeAdapter(DirectionsWaypoint)";
  }
}
