/*
 * Converts route legs between JSON objects and AutoValue_RouteLeg values for Gson. read consumes
 * one object, puts each known key's value into a local and builds the leg with one constructor
 * call after the object closes. write emits all nine properties in a fixed order. Both methods
 * look up per-type delegate adapters from the shared Gson instance on first need and cache them in
 * the same volatile fields, so whichever method meets a type first pays for the lookup. The Double
 * adapter serves distance, duration and duration_typical, and the String adapter serves summary.
 */
package com.mapbox.services.android.navigation.v5.models;

import adapters.AdapterLookup;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import jsonio.JsonTokenReader;
import jsonio.JsonTokenWriter;
import typeinfo.TypeTokens;

import java.util.List;

final class AutoValue_RouteLeg$GsonTypeAdapter extends TypeAdapter {
    /**
     * Each cache field starts null and is filled on first use. volatile makes a stored adapter
     * visible to other threads. Because there is no lock, two threads may each perform the lookup
     * and store, and the later store replaces the earlier one.
     */
    public volatile TypeAdapter<Double> doubleAdapter;
    public volatile TypeAdapter<String> stringAdapter;
    public volatile TypeAdapter<List<Admin>> adminsAdapter;
    public volatile TypeAdapter<List<LegStep>> stepsAdapter;
    public volatile TypeAdapter<List<Incident>> incidentsAdapter;
    public volatile TypeAdapter<Annotation> annotationAdapter;
    public volatile TypeAdapter<List<Closure>> closuresAdapter;
    /**
     * Every delegate adapter is looked up from this instance. It is set once in the constructor
     * and never replaced.
     */
    public final Gson gson;

    public AutoValue_RouteLeg$GsonTypeAdapter(Gson gson) {
        this.gson = gson;
    }

    /**
     * A top-level JSON null yields null. Otherwise keys that are absent, or whose value is JSON
     * null, leave their local at null, and the leg is built with null for them. No property is
     * required, so an empty object yields a leg with all nine properties null.
     */
    @Override
    public final Object read(JsonTokenReader reader) {
        AutoValue_RouteLeg routeLeg = null;
        // 9 marks a JSON null as the next token
        if (reader.peek() == 9) {
            reader.nextNull();
        } else {
            reader.beginObject();
            Double distance = null;
            Double duration = null;
            Double durationTypical = null;
            String summary = null;
            List admins = null;
            List steps = null;
            List incidents = null;
            Annotation annotation = null;
            List closures = null;
            // Keys may arrive in any order. A repeated key overwrites the earlier value, because
            // each case only reassigns its local.
            while (reader.hasNext()) {
                String name = reader.nextName();
                // A JSON null is consumed here, before the switch, so no delegate adapter is ever
                // asked to read a null for a known key.
                if (reader.peek() == 9) {
                    reader.nextNull();
                } else {
                    switch (name) {
                        case "distance":
                            // Each case reads the cache field once into a local, looks up and
                            // stores on a miss, then reads through the local. A concurrent store
                            // to the field cannot swap the adapter during the call.
                            TypeAdapter distanceAdapter = this.doubleAdapter;
                            if (distanceAdapter == null) {
                                distanceAdapter = AdapterLookup.forClass(this.gson, Double.class);
                                this.doubleAdapter = distanceAdapter;
                            }
                            distance = (Double) distanceAdapter.read(reader);
                            break;
                        case "admins":
                            // Each list property gets its adapter from a List type token
                            // parameterized with its element class, so the element type is carried
                            // into the lookup. Each list type has its own cache field.
                            TypeAdapter adminsListAdapter = this.adminsAdapter;
                            if (adminsListAdapter == null) {
                                adminsListAdapter = this.gson.d(TypeTokens.getParameterized(List.class, Admin.class));
                                this.adminsAdapter = adminsListAdapter;
                            }
                            admins = (List) adminsListAdapter.read(reader);
                            break;
                        case "duration_typical":
                            // Shares doubleAdapter with distance and duration. Once any of the
                            // three has been read or written, the other two skip the lookup.
                            TypeAdapter durationTypicalAdapter = this.doubleAdapter;
                            if (durationTypicalAdapter == null) {
                                durationTypicalAdapter = AdapterLookup.forClass(this.gson, Double.class);
                                this.doubleAdapter = durationTypicalAdapter;
                            }
                            durationTypical = (Double) durationTypicalAdapter.read(reader);
                            break;
                        case "duration":
                            TypeAdapter durationAdapter = this.doubleAdapter;
                            if (durationAdapter == null) {
                                durationAdapter = AdapterLookup.forClass(this.gson, Double.class);
                                this.doubleAdapter = durationAdapter;
                            }
                            duration = (Double) durationAdapter.read(reader);
                            break;
                        case "steps":
                            TypeAdapter stepsListAdapter = this.stepsAdapter;
                            if (stepsListAdapter == null) {
                                stepsListAdapter = this.gson.d(TypeTokens.getParameterized(List.class, LegStep.class));
                                this.stepsAdapter = stepsListAdapter;
                            }
                            steps = (List) stepsListAdapter.read(reader);
                            break;
                        case "incidents":
                            TypeAdapter incidentsListAdapter = this.incidentsAdapter;
                            if (incidentsListAdapter == null) {
                                incidentsListAdapter = this.gson.d(TypeTokens.getParameterized(List.class, Incident.class));
                                this.incidentsAdapter = incidentsListAdapter;
                            }
                            incidents = (List) incidentsListAdapter.read(reader);
                            break;
                        case "summary":
                            TypeAdapter summaryAdapter = this.stringAdapter;
                            if (summaryAdapter == null) {
                                summaryAdapter = AdapterLookup.forClass(this.gson, String.class);
                                this.stringAdapter = summaryAdapter;
                            }
                            summary = (String) summaryAdapter.read(reader);
                            break;
                        case "annotation":
                            TypeAdapter annotationValueAdapter = this.annotationAdapter;
                            if (annotationValueAdapter == null) {
                                annotationValueAdapter = AdapterLookup.forClass(this.gson, Annotation.class);
                                this.annotationAdapter = annotationValueAdapter;
                            }
                            annotation = (Annotation) annotationValueAdapter.read(reader);
                            break;
                        case "closures":
                            TypeAdapter closuresListAdapter = this.closuresAdapter;
                            if (closuresListAdapter == null) {
                                closuresListAdapter = this.gson.d(TypeTokens.getParameterized(List.class, Closure.class));
                                this.closuresAdapter = closuresListAdapter;
                            }
                            closures = (List) closuresListAdapter.read(reader);
                            break;
                        default:
                            // Values of unrecognised keys are skipped so the loop can go on to the
                            // next name.
                            reader.skipValue();
                            break;
                    }
                }
            }
            // Consumes the closing brace so that a calling adapter finds the reader positioned
            // after this object.
            reader.endObject();
            // The constructor takes all nine values positionally, in an order that differs from
            // the switch. Adding a property means keeping its local, its case, this argument list
            // and write in step.
            routeLeg = new AutoValue_RouteLeg(distance, duration, durationTypical, summary, admins, steps, incidents, annotation, closures);
        }
        return routeLeg;
    }

    @Override
    public final String toString() {
        return "TypeAdapter(RouteLeg)";
    }

    /**
     * A null value is written as JSON null. Otherwise all nine keys are always emitted, and a null
     * property becomes an explicit null rather than an omitted key. read turns that explicit null
     * back into a null property.
     */
    @Override
    public final void write(JsonTokenWriter writer, Object value) {
        // Any value that is not an AutoValue_RouteLeg makes the cast throw ClassCastException. A
        // null passes the cast and is handled next.
        AutoValue_RouteLeg routeLeg = (AutoValue_RouteLeg) value;
        if (routeLeg == null) {
            writer.nullValue();
            return;
        }
        writer.beginObject();
        // The key name is written before the null test, so both branches fill the same key.
        writer.name("distance");
        if (routeLeg.distance == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(writer, routeLeg.distance);
        }
        writer.name("duration");
        if (routeLeg.duration == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(writer, routeLeg.duration);
        }
        // duration_typical always follows duration in the output, though read accepts it in any
        // position.
        writer.name("duration_typical");
        if (routeLeg.durationTypical == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.doubleAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Double.class);
                this.doubleAdapter = adapter;
            }
            adapter.write(writer, routeLeg.durationTypical);
        }
        writer.name("summary");
        if (routeLeg.summary == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stringAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, String.class);
                this.stringAdapter = adapter;
            }
            adapter.write(writer, routeLeg.summary);
        }
        writer.name("admins");
        if (routeLeg.admins == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.adminsAdapter;
            if (adapter == null) {
                adapter = this.gson.d(TypeTokens.getParameterized(List.class, Admin.class));
                this.adminsAdapter = adapter;
            }
            adapter.write(writer, routeLeg.admins);
        }
        writer.name("steps");
        if (routeLeg.steps == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.stepsAdapter;
            if (adapter == null) {
                adapter = this.gson.d(TypeTokens.getParameterized(List.class, LegStep.class));
                this.stepsAdapter = adapter;
            }
            adapter.write(writer, routeLeg.steps);
        }
        writer.name("incidents");
        if (routeLeg.incidents == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.incidentsAdapter;
            if (adapter == null) {
                adapter = this.gson.d(TypeTokens.getParameterized(List.class, Incident.class));
                this.incidentsAdapter = adapter;
            }
            adapter.write(writer, routeLeg.incidents);
        }
        writer.name("annotation");
        if (routeLeg.annotation == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.annotationAdapter;
            if (adapter == null) {
                adapter = AdapterLookup.forClass(this.gson, Annotation.class);
                this.annotationAdapter = adapter;
            }
            adapter.write(writer, routeLeg.annotation);
        }
        writer.name("closures");
        if (routeLeg.closures == null) {
            writer.nullValue();
        } else {
            TypeAdapter adapter = this.closuresAdapter;
            if (adapter == null) {
                adapter = this.gson.d(TypeTokens.getParameterized(List.class, Closure.class));
                this.closuresAdapter = adapter;
            }
            adapter.write(writer, routeLeg.closures);
        }
        // Closes the object opened above. Every path after the null check reaches this line unless
        // a delegate adapter throws.
        writer.endObject();
    }
}
