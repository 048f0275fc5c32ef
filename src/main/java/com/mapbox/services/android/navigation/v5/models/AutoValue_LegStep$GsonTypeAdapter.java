/*
 * Converts LegStep values to and from JSON objects for Gson. write emits all twenty keys in a
 * fixed order and writes JSON null for absent optional values. read accepts the keys in any order,
 * fills local variables and then builds the LegStep through its constructor. Both directions share
 * per-type adapters held in the volatile fields: the first call that needs a type asks the Gson
 * instance, and later calls reuse the stored adapter. read requires distance, duration, weight,
 * mode and maneuver and throws if any is missing; write makes no such check.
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

/**
 * Holds only the Gson instance and cached adapters. Every per-call value lives in locals, so read
 * and write keep no state about the object being processed.
 */
final class AutoValue_LegStep$GsonTypeAdapter extends TypeAdapter<LegStep> {
  public final Gson gson;
  /**
   * Cached adapter for the three primitive double properties distance, duration and weight. It is
   * null until the first call that needs it.
   */
  public volatile TypeAdapter<Double> doubleAdapter;
  /**
   * One cached String adapter serves all twelve text properties, so whichever of them is handled
   * first triggers the single lookup.
   */
  public volatile TypeAdapter<String> stringAdapter;
  public volatile TypeAdapter<StepManeuver> maneuverAdapter;
  public volatile TypeAdapter<List<VoiceInstructions>> voiceInstructionsAdapter;
  public volatile TypeAdapter<List<BannerInstructions>> bannerInstructionsAdapter;
  public volatile TypeAdapter<List<StepIntersection>> intersectionsAdapter;
  /**
   * Kept apart from doubleAdapter although it holds the same Double adapter type. It serves only
   * duration_typical, and the two fields are filled independently of each other.
   */
  public volatile TypeAdapter<Double> typicalDurationAdapter;

  /**
   * Stores the Gson used for every later adapter lookup. No adapter is fetched here, so
   * construction does no work until the first read or write.
   */
  public AutoValue_LegStep$GsonTypeAdapter(Gson gson) {
    this.gson = gson;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void write(JsonWriter jsonWriter, LegStep object) throws IOException {
    // A null step becomes the JSON null literal rather than an empty object, which matches read
    // returning null for a null token.
    if (object == null) {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    jsonWriter.name("distance");
    // The volatile field is read once into a local, so the null check and the write use the same
    // reference. If two threads race, each may fetch and store an adapter, and the later store
    // replaces the earlier one.
    TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
    if (doubleAdapter == null) {
      doubleAdapter = this.gson.getAdapter(Double.class);
      this.doubleAdapter = doubleAdapter;
    }
    // distance is a primitive that is boxed for the adapter, so it needs no null branch, unlike
    // the optional properties below.
    doubleAdapter.write(jsonWriter, object.distance);
    jsonWriter.name("duration");
    TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
    if (doubleAdapter2 == null) {
      doubleAdapter2 = this.gson.getAdapter(Double.class);
      this.doubleAdapter = doubleAdapter2;
    }
    doubleAdapter2.write(jsonWriter, object.duration);
    // Key spelling matters. duration_typical, rotary_name, rotary_pronunciation and driving_side
    // use underscores, while speedLimitUnit, speedLimitSign and the instruction lists use camel
    // case, and read matches these exact strings.
    jsonWriter.name("duration_typical");
    // An optional value still gets its key written, followed by JSON null, so the output always
    // carries every key in this order.
    if (object.durationTypical == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<Double> typicalDurationAdapter = this.typicalDurationAdapter;
      if (typicalDurationAdapter == null) {
        typicalDurationAdapter = this.gson.getAdapter(Double.class);
        this.typicalDurationAdapter = typicalDurationAdapter;
      }
      typicalDurationAdapter.write(jsonWriter, object.durationTypical);
    }
    jsonWriter.name("speedLimitUnit");
    if (object.speedLimitUnit == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter = this.stringAdapter;
      if (stringAdapter == null) {
        stringAdapter = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter;
      }
      stringAdapter.write(jsonWriter, object.speedLimitUnit);
    }
    jsonWriter.name("speedLimitSign");
    if (object.speedLimitSign == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter2 = this.stringAdapter;
      if (stringAdapter2 == null) {
        stringAdapter2 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter2;
      }
      stringAdapter2.write(jsonWriter, object.speedLimitSign);
    }
    jsonWriter.name("geometry");
    if (object.geometry == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter3 = this.stringAdapter;
      if (stringAdapter3 == null) {
        stringAdapter3 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter3;
      }
      stringAdapter3.write(jsonWriter, object.geometry);
    }
    jsonWriter.name("name");
    if (object.name == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter4 = this.stringAdapter;
      if (stringAdapter4 == null) {
        stringAdapter4 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter4;
      }
      stringAdapter4.write(jsonWriter, object.name);
    }
    jsonWriter.name("ref");
    if (object.ref == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter5 = this.stringAdapter;
      if (stringAdapter5 == null) {
        stringAdapter5 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter5;
      }
      stringAdapter5.write(jsonWriter, object.ref);
    }
    jsonWriter.name("destinations");
    if (object.destinations == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter6 = this.stringAdapter;
      if (stringAdapter6 == null) {
        stringAdapter6 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter6;
      }
      stringAdapter6.write(jsonWriter, object.destinations);
    }
    jsonWriter.name("mode");
    // mode has no null branch here. read treats mode as required and throws when it is absent.
    TypeAdapter<String> stringAdapter7 = this.stringAdapter;
    if (stringAdapter7 == null) {
      stringAdapter7 = this.gson.getAdapter(String.class);
      this.stringAdapter = stringAdapter7;
    }
    stringAdapter7.write(jsonWriter, object.mode);
    jsonWriter.name("pronunciation");
    if (object.pronunciation == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter8 = this.stringAdapter;
      if (stringAdapter8 == null) {
        stringAdapter8 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter8;
      }
      stringAdapter8.write(jsonWriter, object.pronunciation);
    }
    jsonWriter.name("rotary_name");
    if (object.rotaryName == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter9 = this.stringAdapter;
      if (stringAdapter9 == null) {
        stringAdapter9 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter9;
      }
      stringAdapter9.write(jsonWriter, object.rotaryName);
    }
    jsonWriter.name("rotary_pronunciation");
    if (object.rotaryPronunciation == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter10 = this.stringAdapter;
      if (stringAdapter10 == null) {
        stringAdapter10 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter10;
      }
      stringAdapter10.write(jsonWriter, object.rotaryPronunciation);
    }
    jsonWriter.name("maneuver");
    // maneuver, like mode, is required on read, so it is written through its adapter with no null
    // branch.
    TypeAdapter<StepManeuver> maneuverAdapter = this.maneuverAdapter;
    if (maneuverAdapter == null) {
      maneuverAdapter = this.gson.getAdapter(StepManeuver.class);
      this.maneuverAdapter = maneuverAdapter;
    }
    maneuverAdapter.write(jsonWriter, object.maneuver);
    jsonWriter.name("voiceInstructions");
    if (object.voiceInstructions == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<VoiceInstructions>> voiceInstructionsAdapter = this.voiceInstructionsAdapter;
      if (voiceInstructionsAdapter == null) {
        // Element types survive erasure only through the parameterized TypeToken; asking for
        // List.class alone would not tell Gson to build VoiceInstructions elements. The resulting
        // unchecked cast is why the method suppresses that warning.
        voiceInstructionsAdapter = (TypeAdapter<List<VoiceInstructions>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, VoiceInstructions.class));
        this.voiceInstructionsAdapter = voiceInstructionsAdapter;
      }
      voiceInstructionsAdapter.write(jsonWriter, object.voiceInstructions);
    }
    jsonWriter.name("bannerInstructions");
    if (object.bannerInstructions == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<BannerInstructions>> bannerInstructionsAdapter = this.bannerInstructionsAdapter;
      if (bannerInstructionsAdapter == null) {
        bannerInstructionsAdapter = (TypeAdapter<List<BannerInstructions>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, BannerInstructions.class));
        this.bannerInstructionsAdapter = bannerInstructionsAdapter;
      }
      bannerInstructionsAdapter.write(jsonWriter, object.bannerInstructions);
    }
    jsonWriter.name("driving_side");
    if (object.drivingSide == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter11 = this.stringAdapter;
      if (stringAdapter11 == null) {
        stringAdapter11 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter11;
      }
      stringAdapter11.write(jsonWriter, object.drivingSide);
    }
    jsonWriter.name("weight");
    TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
    if (doubleAdapter3 == null) {
      doubleAdapter3 = this.gson.getAdapter(Double.class);
      this.doubleAdapter = doubleAdapter3;
    }
    doubleAdapter3.write(jsonWriter, object.weight);
    jsonWriter.name("intersections");
    if (object.intersections == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<List<StepIntersection>> intersectionsAdapter = this.intersectionsAdapter;
      if (intersectionsAdapter == null) {
        intersectionsAdapter = (TypeAdapter<List<StepIntersection>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StepIntersection.class));
        this.intersectionsAdapter = intersectionsAdapter;
      }
      intersectionsAdapter.write(jsonWriter, object.intersections);
    }
    jsonWriter.name("exits");
    if (object.exits == null) {
      jsonWriter.nullValue();
    } else {
      TypeAdapter<String> stringAdapter12 = this.stringAdapter;
      if (stringAdapter12 == null) {
        stringAdapter12 = this.gson.getAdapter(String.class);
        this.stringAdapter = stringAdapter12;
      }
      stringAdapter12.write(jsonWriter, object.exits);
    }
    // Closes the object opened above. Every branch writes exactly one value after its name, which
    // the writer needs before it accepts the next name.
    jsonWriter.endObject();
  }

  @Override
  @SuppressWarnings("unchecked")
  public LegStep read(JsonReader jsonReader) throws IOException {
    // A JSON null in place of the whole step is consumed and yields null, so no object is started.
    if (jsonReader.peek() == JsonToken.NULL) {
      jsonReader.nextNull();
      return null;
    }
    // beginObject throws if the next token is not the start of an object, so an array or a string
    // here aborts the read.
    jsonReader.beginObject();

    // The 0.0 defaults cannot signal absence, so the flags byte records which of distance,
    // duration and weight were actually read.
    double distance = 0.0;
    double duration = 0.0;
    Double durationTypical = null;
    String speedLimitUnit = null;
    String speedLimitSign = null;
    String geometry = null;
    String name = null;
    String ref = null;
    String destinations = null;
    String mode = null;
    String pronunciation = null;
    String rotaryName = null;
    String rotaryPronunciation = null;
    StepManeuver maneuver = null;
    List<VoiceInstructions> voiceInstructions = null;
    List<BannerInstructions> bannerInstructions = null;
    String drivingSide = null;
    double weight = 0.0;
    List<StepIntersection> intersections = null;
    String exits = null;

    // Bit 0 marks distance, bit 1 duration and bit 2 weight, so all three set gives 7.
    byte flags = 0;
    while (jsonReader.hasNext()) {
      String _name = jsonReader.nextName();

      // A key whose value is JSON null is consumed and ignored, and its local keeps the default:
      // null for objects, or 0.0 with no flag bit for the doubles. For example, "distance": null
      // counts as missing distance and fails the check after the loop.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        continue;
      }

      // Keys may arrive in any order. A repeated key overwrites the earlier value, and an
      // unrecognised key falls to skipValue, so extra fields in the input do not break parsing.
      switch (_name) {
        case "distance":
          TypeAdapter<Double> doubleAdapter = this.doubleAdapter;
          if (doubleAdapter == null) {
            doubleAdapter = this.gson.getAdapter(Double.class);
            this.doubleAdapter = doubleAdapter;
          }
          // The Double adapter returns a boxed value, which is unboxed here into the primitive
          // local.
          distance = doubleAdapter.read(jsonReader);
          flags |= 1;
          break;
        case "duration":
          TypeAdapter<Double> doubleAdapter2 = this.doubleAdapter;
          if (doubleAdapter2 == null) {
            doubleAdapter2 = this.gson.getAdapter(Double.class);
            this.doubleAdapter = doubleAdapter2;
          }
          duration = doubleAdapter2.read(jsonReader);
          flags |= 1 << 1;
          break;
        case "duration_typical":
          TypeAdapter<Double> typicalDurationAdapter = this.typicalDurationAdapter;
          if (typicalDurationAdapter == null) {
            typicalDurationAdapter = this.gson.getAdapter(Double.class);
            this.typicalDurationAdapter = typicalDurationAdapter;
          }
          // durationTypical stays a boxed Double, so an absent value remains null and can be told
          // apart from 0.0, unlike distance.
          durationTypical = typicalDurationAdapter.read(jsonReader);
          break;
        case "speedLimitUnit":
          TypeAdapter<String> stringAdapter = this.stringAdapter;
          if (stringAdapter == null) {
            stringAdapter = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter;
          }
          speedLimitUnit = stringAdapter.read(jsonReader);
          break;
        case "speedLimitSign":
          TypeAdapter<String> stringAdapter2 = this.stringAdapter;
          if (stringAdapter2 == null) {
            stringAdapter2 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter2;
          }
          speedLimitSign = stringAdapter2.read(jsonReader);
          break;
        case "geometry":
          TypeAdapter<String> stringAdapter3 = this.stringAdapter;
          if (stringAdapter3 == null) {
            stringAdapter3 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter3;
          }
          geometry = stringAdapter3.read(jsonReader);
          break;
        case "name":
          TypeAdapter<String> stringAdapter4 = this.stringAdapter;
          if (stringAdapter4 == null) {
            stringAdapter4 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter4;
          }
          name = stringAdapter4.read(jsonReader);
          break;
        case "ref":
          TypeAdapter<String> stringAdapter5 = this.stringAdapter;
          if (stringAdapter5 == null) {
            stringAdapter5 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter5;
          }
          ref = stringAdapter5.read(jsonReader);
          break;
        case "destinations":
          TypeAdapter<String> stringAdapter6 = this.stringAdapter;
          if (stringAdapter6 == null) {
            stringAdapter6 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter6;
          }
          destinations = stringAdapter6.read(jsonReader);
          break;
        case "mode":
          TypeAdapter<String> stringAdapter7 = this.stringAdapter;
          if (stringAdapter7 == null) {
            stringAdapter7 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter7;
          }
          mode = stringAdapter7.read(jsonReader);
          // JSON null tokens were already skipped before the switch, so this check fires only if
          // the String adapter itself returns null. An absent mode is caught by the check after
          // the loop.
          if (mode == null) {
            throw new NullPointerException("Null mode");
          }
          break;
        case "pronunciation":
          TypeAdapter<String> stringAdapter8 = this.stringAdapter;
          if (stringAdapter8 == null) {
            stringAdapter8 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter8;
          }
          pronunciation = stringAdapter8.read(jsonReader);
          break;
        case "rotary_name":
          TypeAdapter<String> stringAdapter9 = this.stringAdapter;
          if (stringAdapter9 == null) {
            stringAdapter9 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter9;
          }
          rotaryName = stringAdapter9.read(jsonReader);
          break;
        case "rotary_pronunciation":
          TypeAdapter<String> stringAdapter10 = this.stringAdapter;
          if (stringAdapter10 == null) {
            stringAdapter10 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter10;
          }
          rotaryPronunciation = stringAdapter10.read(jsonReader);
          break;
        case "maneuver":
          TypeAdapter<StepManeuver> maneuverAdapter = this.maneuverAdapter;
          if (maneuverAdapter == null) {
            maneuverAdapter = this.gson.getAdapter(StepManeuver.class);
            this.maneuverAdapter = maneuverAdapter;
          }
          maneuver = maneuverAdapter.read(jsonReader);
          // maneuver is checked here for an adapter that returns null, and again after the loop
          // for a key that never appeared or held JSON null.
          if (maneuver == null) {
            throw new NullPointerException("Null maneuver");
          }
          break;
        case "voiceInstructions":
          TypeAdapter<List<VoiceInstructions>> voiceInstructionsAdapter = this.voiceInstructionsAdapter;
          if (voiceInstructionsAdapter == null) {
            voiceInstructionsAdapter = (TypeAdapter<List<VoiceInstructions>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, VoiceInstructions.class));
            this.voiceInstructionsAdapter = voiceInstructionsAdapter;
          }
          voiceInstructions = voiceInstructionsAdapter.read(jsonReader);
          break;
        case "bannerInstructions":
          TypeAdapter<List<BannerInstructions>> bannerInstructionsAdapter = this.bannerInstructionsAdapter;
          if (bannerInstructionsAdapter == null) {
            bannerInstructionsAdapter = (TypeAdapter<List<BannerInstructions>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, BannerInstructions.class));
            this.bannerInstructionsAdapter = bannerInstructionsAdapter;
          }
          bannerInstructions = bannerInstructionsAdapter.read(jsonReader);
          break;
        case "driving_side":
          TypeAdapter<String> stringAdapter11 = this.stringAdapter;
          if (stringAdapter11 == null) {
            stringAdapter11 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter11;
          }
          drivingSide = stringAdapter11.read(jsonReader);
          break;
        case "weight":
          TypeAdapter<Double> doubleAdapter3 = this.doubleAdapter;
          if (doubleAdapter3 == null) {
            doubleAdapter3 = this.gson.getAdapter(Double.class);
            this.doubleAdapter = doubleAdapter3;
          }
          weight = doubleAdapter3.read(jsonReader);
          flags |= 1 << 2;
          break;
        case "intersections":
          TypeAdapter<List<StepIntersection>> intersectionsAdapter = this.intersectionsAdapter;
          if (intersectionsAdapter == null) {
            intersectionsAdapter = (TypeAdapter<List<StepIntersection>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, StepIntersection.class));
            this.intersectionsAdapter = intersectionsAdapter;
          }
          intersections = intersectionsAdapter.read(jsonReader);
          break;
        case "exits":
          TypeAdapter<String> stringAdapter12 = this.stringAdapter;
          if (stringAdapter12 == null) {
            stringAdapter12 = this.gson.getAdapter(String.class);
            this.stringAdapter = stringAdapter12;
          }
          exits = stringAdapter12.read(jsonReader);
          break;
        default:
          jsonReader.skipValue();
      }
    }
    // Consumes the closing brace, which is where the hasNext loop stops.
    jsonReader.endObject();
    // Validation waits until the whole object is consumed, so every missing property is reported
    // at once. For example, input with distance, weight, mode and maneuver but no duration ends
    // with flags 5 (binary 101), and the message reads "Missing required properties: duration".
    if (flags != 7 || mode == null || maneuver == null) {
      StringBuilder sb = new StringBuilder();
      if ((flags & 1) == 0) {
        sb.append(" distance");
      }
      if ((flags & (1 << 1)) == 0) {
        sb.append(" duration");
      }
      if (mode == null) {
        sb.append(" mode");
      }
      if (maneuver == null) {
        sb.append(" maneuver");
      }
      if ((flags & (1 << 2)) == 0) {
        sb.append(" weight");
      }
      // Names are appended in the order distance, duration, mode, maneuver, weight, each with a
      // leading space, which is why the prefix ends with a colon and no space.
      throw new IllegalStateException("Missing required properties:" + sb);
    }
    // Arguments are positional and must follow the LegStep constructor's parameter order. Swapping
    // two String arguments such as name and ref would still compile but would silently exchange
    // their values.
    return new LegStep(
        distance,
        duration,
        durationTypical,
        speedLimitUnit,
        speedLimitSign,
        geometry,
        name,
        ref,
        destinations,
        mode,
        pronunciation,
        rotaryName,
        rotaryPronunciation,
        maneuver,
        voiceInstructions,
        bannerInstructions,
        drivingSide,
        weight,
        intersections,
        exits);
  }

  @Override
  public String toString() {
    // Returns a fixed label naming the adapted type; it reflects no state.
    return "TypeAdapter(LegStep)";
  }

}
