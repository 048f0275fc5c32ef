/*
 * Converts MaxSpeed values to and from a JSON object with four optional keys: speed as an integer,
 * unit as a string, and unknown and none as booleans. write emits all four keys in that order and
 * uses JSON null for any null property. read fills boxed locals that start as null, so a missing
 * key and a JSON null both leave the property null. Nested adapters come from the Gson instance on
 * first use and are cached in volatile fields that write and read share.
 */
package com.mapbox.services.android.navigation.v5.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MaxSpeed$GsonTypeAdapter extends TypeAdapter<MaxSpeed> {
  public final Gson gson;
  public volatile TypeAdapter<Integer> integerAdapter;
  public volatile TypeAdapter<String> stringAdapter;
  /**
   * One Boolean adapter serves both unknown and none, and whichever is handled first performs the
   * lookup.
   */
  public volatile TypeAdapter<Boolean> booleanAdapter;

  public AutoValue_MaxSpeed$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter jsonWriter, MaxSpeed object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("speed");
    if (object.speed == null) {
      jsonWriter.nullValue();
    } else {
      // The volatile field is read once into a local, so the check and the call below use one
      // reference.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = this.gson.getAdapter(Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.speed);
    }
    jsonWriter.name("unit");
    if (object.unit == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.unit);
    }
    jsonWriter.name("unknown");
    if (object.unknown == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        booleanAdapter = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter;
      }
      booleanAdapter.write(jsonWriter, object.unknown);
    }
    jsonWriter.name("none");
    if (object.none == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
      if (booleanAdapter2 == null) {
        booleanAdapter2 = this.gson.getAdapter(Boolean.class);
        this.booleanAdapter = booleanAdapter2;
      }
      booleanAdapter2.write(jsonWriter, object.none);
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public MaxSpeed read(JsonReader jsonReader) throws IOException {
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Boxed types let null stand for absent. Nothing here is required, so no presence check
    // follows the loop.
    Integer speed = null;
    String unit = null;
    Boolean unknown = null;
    Boolean none = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // Skipping JSON null here is what makes an explicit null and a missing key give the same
      // result.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "speed":
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            integerAdapter = this.gson.getAdapter(Integer.class);
            this.integerAdapter = integerAdapter;
          }
          // The Integer adapter decides how the numeric token is converted. Any exception it
          // throws aborts the whole read and leaves the reader inside the object.
          speed = integerAdapter.read(jsonReader);
          break;
        case "unit":
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          unit = stringAdapter.read(jsonReader);
          break;
        case "unknown":
          TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
          if (booleanAdapter == null) {
            booleanAdapter = this.gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter;
          }
          unknown = booleanAdapter.read(jsonReader);
          break;
        case "none":
          TypeAdapter<Boolean> booleanAdapter2 = this.booleanAdapter;
          if (booleanAdapter2 == null) {
            booleanAdapter2 = this.gson.getAdapter(Boolean.class);
            this.booleanAdapter = booleanAdapter2;
          }
          none = booleanAdapter2.read(jsonReader);
          break;
        default:
          // skipValue consumes an unrecognised key's value, including a nested object or array, so
          // the loop stays aligned on the next name.
          jsonReader.skipValue();
      }
    }
    jsonReader.endObject();
    // Arguments are positional: speed, unit, unknown, none. The two Boolean values could be
    // swapped without a compile error, so their order must match the MaxSpeed constructor.
    return new MaxSpeed(speed, unit, unknown, none);
  }

  @Override
  public String toString() {
    return "TypeAdapter(MaxSpeed)";
  }

}
