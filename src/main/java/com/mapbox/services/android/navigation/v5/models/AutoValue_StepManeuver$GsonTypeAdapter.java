/*
 * Converts StepManeuver values to and from JSON objects with the keys location, bearing_before,
 * bearing_after, instruction, type, modifier and exit. Both write and read fetch per-type delegate
 * adapters from the shared Gson instance through AdapterLookup on first use and keep them in
 * fields, so later calls reuse them. write emits all seven keys in a fixed order, with explicit
 * nulls for absent optional values. read accepts keys in any order, ignores unknown keys and
 * requires a non-null location.
 */
package com.mapbox.services.android.navigation.v5.models;

import adapters.AdapterLookup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

final class AutoValue_StepManeuver$GsonTypeAdapter extends TypeAdapter<StepManeuver> {

  /**
   * Every AdapterLookup call goes through this Gson instance; the delegate fields below start null
   * and are filled lazily.
   */
  public final Gson gson;
  /**
   * bearing_before and bearing_after share this field, so whichever is handled first fills it for
   * both.
   */
  public volatile TypeAdapter<Double> bearingAdapter;
  public volatile TypeAdapter<double[]> locationAdapter;
  public volatile TypeAdapter<Integer> integerAdapter;
  /**
   * One adapter serves instruction, type and modifier.
   */
  public volatile TypeAdapter<String> stringAdapter;

  public AutoValue_StepManeuver$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  public final void write(JsonWriter jsonWriter, StepManeuver object) throws IOException {
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("location");
    // Reads the volatile field once into a local so that the null check and the use below see the
    // same adapter.
    TypeAdapter<double[]> locationAdapter = this.locationAdapter;
    if (locationAdapter == null) {
      this.locationAdapter = locationAdapter = AdapterLookup.getAdapter(this.gson, double[].class);
    }
    // Unlike the other keys, location has no null branch here; rawLocation is handed straight to
    // the delegate.
    locationAdapter.write(jsonWriter, object.rawLocation);
    jsonWriter.name("bearing_before");
    // A null optional value still writes its key, for example "bearing_before":null, so a non-null
    // object always produces all seven names.
    if (object.bearingBefore == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> bearingAdapter = this.bearingAdapter;
      if (bearingAdapter == null) {
        this.bearingAdapter = bearingAdapter = AdapterLookup.getAdapter(this.gson, Double.class);
      }
      bearingAdapter.write(jsonWriter, object.bearingBefore);
    }
    jsonWriter.name("bearing_after");
    if (object.bearingAfter == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> bearingAdapter = this.bearingAdapter;
      if (bearingAdapter == null) {
        this.bearingAdapter = bearingAdapter = AdapterLookup.getAdapter(this.gson, Double.class);
      }
      bearingAdapter.write(jsonWriter, object.bearingAfter);
    }
    jsonWriter.name("instruction");
    if (object.instruction == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = AdapterLookup.getAdapter(this.gson, String.class);
      }
      stringAdapter.write(jsonWriter, object.instruction);
    }
    jsonWriter.name("type");
    if (object.type == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = AdapterLookup.getAdapter(this.gson, String.class);
      }
      stringAdapter.write(jsonWriter, object.type);
    }
    jsonWriter.name("modifier");
    if (object.modifier == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        this.stringAdapter = stringAdapter = AdapterLookup.getAdapter(this.gson, String.class);
      }
      stringAdapter.write(jsonWriter, object.modifier);
    }
    jsonWriter.name("exit");
    if (object.exit == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = AdapterLookup.getAdapter(this.gson, Integer.class);
      }
      integerAdapter.write(jsonWriter, object.exit);
    }
    jsonWriter.endObject();
  }

  @Override
  public final StepManeuver read(JsonReader jsonReader) throws IOException {
    // token code 9 marks a JSON null
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    // Each local starts null and stays null unless its key appears with a non-null value; if a key
    // is repeated, the later value overwrites the earlier one.
    jsonReader.beginObject();
    double[] rawLocation = null;
    Double bearingBefore = null;
    Double bearingAfter = null;
    String instruction = null;
    String type = null;
    String modifier = null;
    Integer exit = null;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();
      // A JSON null for any key is consumed and skipped, which leaves the local null; for location
      // this leads to the missing-property error below.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      switch (_name) {
        case "location":
        {
          TypeAdapter<double[]> locationAdapter = this.locationAdapter;
          if (locationAdapter == null) {
            this.locationAdapter = locationAdapter = AdapterLookup.getAdapter(this.gson, double[].class);
          }
          rawLocation = locationAdapter.read(jsonReader);
          // If the delegate returns null for a location that is present, reading fails at once
          // with NullPointerException and never reaches the missing-property check.
          if (rawLocation == null) {
            throw new NullPointerException("Null rawLocation");
          }
          break;
        }
        case "bearing_before":
        {
          TypeAdapter<Double> bearingAdapter = this.bearingAdapter;
          if (bearingAdapter == null) {
            this.bearingAdapter = bearingAdapter = AdapterLookup.getAdapter(this.gson, Double.class);
          }
          bearingBefore = bearingAdapter.read(jsonReader);
          break;
        }
        case "bearing_after":
        {
          TypeAdapter<Double> bearingAdapter = this.bearingAdapter;
          if (bearingAdapter == null) {
            this.bearingAdapter = bearingAdapter = AdapterLookup.getAdapter(this.gson, Double.class);
          }
          bearingAfter = bearingAdapter.read(jsonReader);
          break;
        }
        default:
        // Names that match none of the three cases fall through to this chain of checks, and each
        // match breaks out of the switch.
        if ("instruction".equals(_name)) {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = AdapterLookup.getAdapter(this.gson, String.class);
          }
          instruction = stringAdapter.read(jsonReader);
          break;
        }
        if ("type".equals(_name)) {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = AdapterLookup.getAdapter(this.gson, String.class);
          }
          type = stringAdapter.read(jsonReader);
          break;
        }
        if ("modifier".equals(_name)) {
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            this.stringAdapter = stringAdapter = AdapterLookup.getAdapter(this.gson, String.class);
          }
          modifier = stringAdapter.read(jsonReader);
          break;
        }
        if ("exit".equals(_name)) {
          TypeAdapter<Integer> integerAdapter = this.integerAdapter;
          if (integerAdapter == null) {
            this.integerAdapter = integerAdapter = AdapterLookup.getAdapter(this.gson, Integer.class);
          }
          exit = integerAdapter.read(jsonReader);
          break;
        }
        // Any other key, for example "foo":1, is skipped whole, including nested objects or
        // arrays.
        jsonReader.skipValue();
        break;
      }
    }
    jsonReader.endObject();
    // Example: {"bearing_after":90} leaves missing as " rawLocation", so the message reads
    // "Missing required properties: rawLocation".
    String missing = (rawLocation == null ? " rawLocation" : "");
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The argument order must match the StepManeuver constructor. For
    // {"location":[13.4,52.5],"exit":2}, only rawLocation and exit are non-null.
    return new StepManeuver(
        rawLocation,
        bearingBefore,
        bearingAfter,
        instruction,
        type,
        modifier,
        exit);
  }

  @Override
  public final String toString() {
    // Fixed label used when the adapter is printed.
    return "TypeAdapter(StepManeuver)";
  }

}
