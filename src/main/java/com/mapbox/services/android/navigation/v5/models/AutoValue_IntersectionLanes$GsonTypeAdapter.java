/*
 * Converts intersection lane values to and from JSON objects with the four keys "valid", "active",
 * "valid_indication" and "indications". write always emits all four keys and writes nulls
 * explicitly. read takes the keys in any order, skips unknown keys and null values, and requires
 * none of them. The Boolean, String and List<String> adapters are fetched lazily from the Gson
 * instance and cached in volatile fields shared by both directions.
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

import util.GsonUtils;

final class AutoValue_IntersectionLanes$GsonTypeAdapter extends TypeAdapter<AutoValue_IntersectionLanes> {
  public final Gson gson;
  /**
   * valid and active both go through this single cached Boolean adapter.
   */
  public volatile TypeAdapter<Boolean> booleanAdapter;
  public volatile TypeAdapter<String> stringAdapter;
  /**
   * Stays null until "indications" is first read or written. It is then filled through a TypeToken
   * so the String element type is kept.
   */
  public volatile TypeAdapter<List<String>> stringListAdapter;

  public AutoValue_IntersectionLanes$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonWriter jsonWriter, AutoValue_IntersectionLanes object) throws IOException {
    // A null lane is written as JSON null, not as an empty object.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("valid");
    // Every key is written even when its value is null, so read always sees the same four names.
    if (object.valid == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> bbooleanAdapter = this.booleanAdapter;
      if (bbooleanAdapter == null) {
        bbooleanAdapter = GsonUtils.getAdapter(this.gson, Boolean.class);
        this.booleanAdapter = bbooleanAdapter;
      }
      bbooleanAdapter.write(jsonWriter, object.valid);
    }
    jsonWriter.name("active");
    if (object.active == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> bbooleanAdapter1 = this.booleanAdapter;
      if (bbooleanAdapter1 == null) {
        bbooleanAdapter1 = GsonUtils.getAdapter(this.gson, Boolean.class);
        this.booleanAdapter = bbooleanAdapter1;
      }
      bbooleanAdapter1.write(jsonWriter, object.active);
    }
    jsonWriter.name("valid_indication");
    if (object.validIndication == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter1 = this.stringAdapter;
      if (stringAdapter1 == null) {
        stringAdapter1 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter1;
      }
      stringAdapter1.write(jsonWriter, object.validIndication);
    }
    jsonWriter.name("indications");
    if (object.indications == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<String>> stringListAdapter1 = this.stringListAdapter;
      if (stringListAdapter1 == null) {
        stringListAdapter1 = this.gson.getAdapter(new TypeToken<List<String>>() {});
        this.stringListAdapter = stringListAdapter1;
      }
      stringListAdapter1.write(jsonWriter, object.indications);
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AutoValue_IntersectionLanes read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed and read returns null.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // The four locals start as null and keep that value for any key that is absent or explicitly
    // null in the input.
    Boolean bBoolean = null;
    Boolean bBoolean1 = null;
    String str = null;
    List<String> str0 = null;
    while (jsonReader.hasNext()) {
      String str2 = jsonReader.nextName();
      // A null value is consumed here and skipped, so it can never reach an adapter; the matching
      // local stays null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // valid_indication is the only case label. valid, active and indications are matched inside
      // default, where continue resumes the key loop. Any other name is skipped.
      switch (str2) {
        default:
          if ("valid".equals(str2)) {
            TypeAdapter<Boolean> bbooleanAdapter = this.booleanAdapter;
            if (bbooleanAdapter == null) {
              bbooleanAdapter = GsonUtils.getAdapter(this.gson, Boolean.class);
              this.booleanAdapter = bbooleanAdapter;
            }
            bBoolean = bbooleanAdapter.read(jsonReader);
            continue;
          }
          else if ("active".equals(str2)) {
            TypeAdapter<Boolean> bbooleanAdapter1 = this.booleanAdapter;
            if (bbooleanAdapter1 == null) {
              bbooleanAdapter1 = GsonUtils.getAdapter(this.gson, Boolean.class);
              this.booleanAdapter = bbooleanAdapter1;
            }
            bBoolean1 = bbooleanAdapter1.read(jsonReader);
            continue;
          }
          else if ("indications".equals(str2)) {
            TypeAdapter<List<String>> stringListAdapter1 = this.stringListAdapter;
            if (stringListAdapter1 == null) {
              stringListAdapter1 = this.gson.getAdapter(new TypeToken<List<String>>() {});
              this.stringListAdapter = stringListAdapter1;
            }
            str0 = stringListAdapter1.read(jsonReader);
            continue;
          }
          // Skipping the full value of an unknown key keeps the reader positioned on the next
          // name, whatever the nesting.
          jsonReader.skipValue();
          break;
        case "valid_indication":
          TypeAdapter<String> stringAdapter1 = this.stringAdapter;
          if (stringAdapter1 == null) {
            stringAdapter1 = GsonUtils.getAdapter(this.gson, String.class);
            this.stringAdapter = stringAdapter1;
          }
          str = stringAdapter1.read(jsonReader);
          break;
      }
    }
    jsonReader.endObject();
    // No property is required, so an empty object {} yields a lane with all four values null. The
    // arguments go in the order valid, active, valid_indication, indications.
    return new AutoValue_IntersectionLanes(bBoolean, bBoolean1, str, str0);
  }

  /**
   * Returns a fixed label for the adapted type and does not include field values.
   */
  @Override
  public final String toString() {
    return "TypeAdapter(IntersectionLanes)";
  }
}
