/*
 * Converts Incident values to and from JSON objects whose keys are snake_case names such as
 * "long_description" and "alertc_codes". write always emits all fifteen keys in a fixed order and
 * writes absent values as JSON null. read accepts the keys in any order, skips unknown keys and
 * null values, and insists that "id" is present. Both methods fetch their per-type adapters from
 * the shared Gson instance the first time they need them and store them in the volatile fields, so
 * later calls reuse them. A single String adapter serves every text field.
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

/**
 * Holds no per-object state beyond the Gson instance and the adapter caches, so one instance can
 * read and write any number of incidents.
 */
final class AutoValue_Incident$GsonTypeAdapter extends TypeAdapter<AutoValue_Incident> {
  public final Gson gson;
  /**
   * Each adapter field stays null until the first field of its type is read or written. After
   * that, both write and read reuse it. Every method copies the field into a local before the null
   * check, so it reads the volatile field only once per use.
   */
  public volatile TypeAdapter<String> stringAdapter;
  public volatile TypeAdapter<Integer> integerAdapter;
  public volatile TypeAdapter<Boolean> booleanAdapter;
  public volatile TypeAdapter<Congestion> congestionAdapter;
  public volatile TypeAdapter<List<Integer>> integerListAdapter;

  /**
   * No adapters are looked up here; every lookup against gson is deferred until a value of that
   * type actually has to be converted.
   */
  public AutoValue_Incident$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void write(JsonWriter jsonWriter, AutoValue_Incident object) throws IOException {
    // A null incident becomes a bare JSON null rather than an empty object, which read turns back
    // into null.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("id");
    // id is handed to the adapter without a null check, unlike every other field, because read
    // never builds an Incident without an id.
    TypeAdapter<String> stringAdapter = this.stringAdapter;
    if (stringAdapter == null) {
      stringAdapter = GsonUtils.getAdapter(this.gson, String.class);
      this.stringAdapter = stringAdapter;
    }
    stringAdapter.write(jsonWriter, object.id);
    jsonWriter.name("type");
    // A null field still gets its key, written as "type": null, so the output always carries the
    // same fifteen keys in the same order.
    if (object.type == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter1 = this.stringAdapter;
      if (stringAdapter1 == null) {
        stringAdapter1 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter1;
      }
      stringAdapter1.write(jsonWriter, object.type);
    }
    jsonWriter.name("closed");
    if (object.closed == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Boolean> bbooleanAdapter = this.booleanAdapter;
      if (bbooleanAdapter == null) {
        bbooleanAdapter = GsonUtils.getAdapter(this.gson, Boolean.class);
        this.booleanAdapter = bbooleanAdapter;
      }
      bbooleanAdapter.write(jsonWriter, object.closed);
    }
    jsonWriter.name("congestion");
    if (object.congestion == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Congestion> congestionAdapter1 = this.congestionAdapter;
      if (congestionAdapter1 == null) {
        congestionAdapter1 = GsonUtils.getAdapter(this.gson, Congestion.class);
        this.congestionAdapter = congestionAdapter1;
      }
      congestionAdapter1.write(jsonWriter, object.congestion);
    }
    jsonWriter.name("description");
    if (object.description == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter2 = this.stringAdapter;
      if (stringAdapter2 == null) {
        stringAdapter2 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter2;
      }
      stringAdapter2.write(jsonWriter, object.description);
    }
    jsonWriter.name("long_description");
    if (object.longDescription == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter3 = this.stringAdapter;
      if (stringAdapter3 == null) {
        stringAdapter3 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter3;
      }
      stringAdapter3.write(jsonWriter, object.longDescription);
    }
    jsonWriter.name("impact");
    if (object.impact == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter4 = this.stringAdapter;
      if (stringAdapter4 == null) {
        stringAdapter4 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter4;
      }
      stringAdapter4.write(jsonWriter, object.impact);
    }
    jsonWriter.name("sub_type");
    if (object.subType == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter5 = this.stringAdapter;
      if (stringAdapter5 == null) {
        stringAdapter5 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter5;
      }
      stringAdapter5.write(jsonWriter, object.subType);
    }
    jsonWriter.name("sub_type_description");
    if (object.subTypeDescription == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter6 = this.stringAdapter;
      if (stringAdapter6 == null) {
        stringAdapter6 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter6;
      }
      stringAdapter6.write(jsonWriter, object.subTypeDescription);
    }
    jsonWriter.name("alertc_codes");
    if (object.alertcCodes == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<Integer>> integerListAdapter1 = this.integerListAdapter;
      if (integerListAdapter1 == null) {
        // The anonymous TypeToken subclass keeps the Integer element type that erasure would drop
        // from a List class literal. This lookup goes to gson directly rather than through
        // GsonUtils.
        integerListAdapter1 = this.gson.getAdapter(new TypeToken<List<Integer>>() {});
        this.integerListAdapter = integerListAdapter1;
      }
      integerListAdapter1.write(jsonWriter, object.alertcCodes);
    }
    jsonWriter.name("geometry_index_start");
    if (object.geometryIndexStart == null) {
      jsonWriter.nullValue();
    } else {
      // geometry_index_start and geometry_index_end share this one cached Integer adapter.
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        integerAdapter = GsonUtils.getAdapter(this.gson, Integer.class);
        this.integerAdapter = integerAdapter;
      }
      integerAdapter.write(jsonWriter, object.geometryIndexStart);
    }
    jsonWriter.name("geometry_index_end");
    if (object.geometryIndexEnd == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
      if (integerAdapter1 == null) {
        integerAdapter1 = GsonUtils.getAdapter(this.gson, Integer.class);
        this.integerAdapter = integerAdapter1;
      }
      integerAdapter1.write(jsonWriter, object.geometryIndexEnd);
    }
    jsonWriter.name("creation_time");
    if (object.creationTime == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter7 = this.stringAdapter;
      if (stringAdapter7 == null) {
        stringAdapter7 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter7;
      }
      stringAdapter7.write(jsonWriter, object.creationTime);
    }
    jsonWriter.name("start_time");
    if (object.startTime == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter8 = this.stringAdapter;
      if (stringAdapter8 == null) {
        stringAdapter8 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter8;
      }
      stringAdapter8.write(jsonWriter, object.startTime);
    }
    jsonWriter.name("end_time");
    if (object.endTime == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter9 = this.stringAdapter;
      if (stringAdapter9 == null) {
        stringAdapter9 = GsonUtils.getAdapter(this.gson, String.class);
        this.stringAdapter = stringAdapter9;
      }
      stringAdapter9.write(jsonWriter, object.endTime);
    }
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final AutoValue_Incident read(JsonReader jsonReader) throws IOException {
    // A top-level JSON null is consumed, so the reader moves past it, and the method returns null
    // instead of failing at beginObject.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    jsonReader.beginObject();
    // Each local holds one parsed field and stays null if its key never appears. If a key is
    // repeated, the later value overwrites the earlier one.
    String str0 = null;
    String str00 = null;
    Boolean bBoolean = null;
    Congestion con = null;
    String str1 = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    String str5 = null;
    List<Integer> int0 = null;
    Integer int00 = null;
    Integer int1 = null;
    String str6 = null;
    String str7 = null;
    String str8 = null;
    while (jsonReader.hasNext()) {
      String str9 = jsonReader.nextName();
      // A key whose value is JSON null is consumed and ignored, leaving its local null. For
      // example, {"id": null} therefore ends in the missing-property error below rather than the
      // NullPointerException inside the id branch.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }
      // Only some keys have case labels. Every other name falls to default, which tests id, type,
      // closed, congestion, description and impact one by one. Inside default, continue moves to
      // the next key of the while loop, while break only leaves the switch; both paths reach the
      // next hasNext check.
      switch (str9) {
        default:
          if ("id".equals(str9)) {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = GsonUtils.getAdapter(this.gson, String.class);
              this.stringAdapter = stringAdapter;
            }
            str0 = stringAdapter.read(jsonReader);
            // This branch fires only if the String adapter itself yields null for a non-null
            // token, because JSON null values were already skipped above.
            if (str0 == null) {
              throw new NullPointerException("Null id");
            }
            continue;
          }
          else if ("type".equals(str9)) {
            TypeAdapter<String> stringAdapter1 = this.stringAdapter;
            if (stringAdapter1 == null) {
              stringAdapter1 = GsonUtils.getAdapter(this.gson, String.class);
              this.stringAdapter = stringAdapter1;
            }
            str00 = stringAdapter1.read(jsonReader);
            continue;
          }
          else if ("closed".equals(str9)) {
            TypeAdapter<Boolean> bbooleanAdapter = this.booleanAdapter;
            if (bbooleanAdapter == null) {
              bbooleanAdapter = GsonUtils.getAdapter(this.gson, Boolean.class);
              this.booleanAdapter = bbooleanAdapter;
            }
            bBoolean = bbooleanAdapter.read(jsonReader);
            continue;
          }
          else if ("congestion".equals(str9)) {
            TypeAdapter<Congestion> congestionAdapter1 = this.congestionAdapter;
            if (congestionAdapter1 == null) {
              congestionAdapter1 = GsonUtils.getAdapter(this.gson, Congestion.class);
              this.congestionAdapter = congestionAdapter1;
            }
            con = congestionAdapter1.read(jsonReader);
            continue;
          }
          else if ("description".equals(str9)) {
            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
            if (stringAdapter2 == null) {
              stringAdapter2 = GsonUtils.getAdapter(this.gson, String.class);
              this.stringAdapter = stringAdapter2;
            }
            str1 = stringAdapter2.read(jsonReader);
            continue;
          }
          else if ("impact".equals(str9)) {
            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
            if (stringAdapter3 == null) {
              stringAdapter3 = GsonUtils.getAdapter(this.gson, String.class);
              this.stringAdapter = stringAdapter3;
            }
            str2 = stringAdapter3.read(jsonReader);
            continue;
          }
          // A key that matches nothing has its whole value skipped, including nested objects or
          // arrays, so the reader stays aligned on the next name.
          jsonReader.skipValue();
          break;
        case "sub_type":
          TypeAdapter<String> stringAdapter4 = this.stringAdapter;
          if (stringAdapter4 == null) {
            stringAdapter4 = GsonUtils.getAdapter(this.gson, String.class);
            this.stringAdapter = stringAdapter4;
          }
          str4 = stringAdapter4.read(jsonReader);
          break;
        case "long_description":
          TypeAdapter<String> stringAdapter8 = this.stringAdapter;
          if (stringAdapter8 == null) {
            stringAdapter8 = GsonUtils.getAdapter(this.gson, String.class);
            this.stringAdapter = stringAdapter8;
          }
          str3 = stringAdapter8.read(jsonReader);
          break;
        case "start_time":
          TypeAdapter<String> stringAdapter5 = this.stringAdapter;
          if (stringAdapter5 == null) {
            stringAdapter5 = GsonUtils.getAdapter(this.gson, String.class);
            this.stringAdapter = stringAdapter5;
          }
          str7 = stringAdapter5.read(jsonReader);
          break;
        case "geometry_index_start":
          TypeAdapter<Integer> integerAdapter1 = this.integerAdapter;
          if (integerAdapter1 == null) {
            integerAdapter1 = GsonUtils.getAdapter(this.gson, Integer.class);
            this.integerAdapter = integerAdapter1;
          }
          int00 = integerAdapter1.read(jsonReader);
          break;
        case "sub_type_description":
          TypeAdapter<String> stringAdapter6 = this.stringAdapter;
          if (stringAdapter6 == null) {
            stringAdapter6 = GsonUtils.getAdapter(this.gson, String.class);
            this.stringAdapter = stringAdapter6;
          }
          str5 = stringAdapter6.read(jsonReader);
          break;
        case "alertc_codes":
          TypeAdapter<List<Integer>> integerListAdapter1 = this.integerListAdapter;
          if (integerListAdapter1 == null) {
            integerListAdapter1 = this.gson.getAdapter(new TypeToken<List<Integer>>() {});
            this.integerListAdapter = integerListAdapter1;
          }
          int0 = integerListAdapter1.read(jsonReader);
          break;
        case "end_time":
          TypeAdapter<String> stringAdapter7 = this.stringAdapter;
          if (stringAdapter7 == null) {
            stringAdapter7 = GsonUtils.getAdapter(this.gson, String.class);
            this.stringAdapter = stringAdapter7;
          }
          str8 = stringAdapter7.read(jsonReader);
          break;
        case "geometry_index_end":
          TypeAdapter<Integer> integerAdapter2 = this.integerAdapter;
          if (integerAdapter2 == null) {
            integerAdapter2 = GsonUtils.getAdapter(this.gson, Integer.class);
            this.integerAdapter = integerAdapter2;
          }
          int1 = integerAdapter2.read(jsonReader);
          break;
        case "creation_time":
          TypeAdapter<String> stringAdapter9 = this.stringAdapter;
          if (stringAdapter9 == null) {
            stringAdapter9 = GsonUtils.getAdapter(this.gson, String.class);
            this.stringAdapter = stringAdapter9;
          }
          str6 = stringAdapter9.read(jsonReader);
          break;
      }
    }
    // endObject runs only after hasNext reports no more names, so trailing unknown keys have
    // already been skipped.
    jsonReader.endObject();
    // id is the only required property. The message is built by appending each missing name, here
    // just " id", giving "Missing required properties: id".
    if (str0 == null) {
      String missing = "";
      missing += " id";
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    // The argument order follows the write order, not the order of the locals. str3
    // (long_description) comes before str2 (impact), and int0 (alertc_codes) comes before the two
    // geometry indices.
    return new AutoValue_Incident(str0, str00, bBoolean, con, str1, str3, str2, str4, str5, int0, int00, int1, str6, str7, str8);
  }

  /**
   * Returns a fixed label naming the adapted type and carries no field values.
   */
  @Override
  public final String toString() {
    return "TypeAdapter(Incident)";
  }
}
