/*
 * Rebuilds the app's models from an Android Parcel: an integer kind, fixed when the creator is
 * built, picks which model createAny reads and which element type newArrayAny allocates. Each
 * branch reads fields one at a time, in the order the matching writer wrote them. Nullable values
 * and lists carry an int marker or count ahead of their data. createFromParcel and newArray only
 * cast these Any results to T, so a creator fits a model only when its kind matches that model, as
 * Announcement's CREATOR does with kind 0.
 */
package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.cyralor.app.models.RecentActivity
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.parcelableCreator

// One creator shared by the app's parcelable models; kind selects which model is built.
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    /**
     * The cast is unchecked because T is erased at runtime. If the kind builds a different model
     * than T, the mismatch shows up only later, as a ClassCastException where the caller uses the
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(p: Parcel): T = createAny(p) as T

    /**
     * Delegates to newArrayAny; as in createFromParcel, the cast to Array<T?> is not checked
     * against T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = newArrayAny(size) as Array<T?>

    /**
     * Tests kind against 0 through 22 in turn and returns from the first match, so only one branch
     * reads from the parcel. Any other value, negative ones included, falls through to building a
     * Photo.
     */
    fun createAny(p: Parcel): Any {
      // Reads here are an int, three strings and a serializable, the same order
      // Announcement.writeToParcel uses. A missing or extra read shifts every later field. A null
      // string makes !! throw a NullPointerException.
      if (kind == 0) {
        return Announcement(
          (p.readInt()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readSerializable() as Date?),
        )
      }
      if (kind == 1) {
        return CarModel(
          (p.readInt()),
          (p.readInt()),
          (p.readString()!!),
        )
      }
      // Nullable fields use a leading int marker: 0 means null and nothing more is read, any other
      // value means the field's data follows. The timestamp is cast to a non-null Date, so a null
      // written there throws.
      if (kind == 2) {
        return Consensus(
          (if (p.readInt() == 0) null else (p.readFloat())),
          (if (p.readInt() == 0) null else Vote.CREATOR.createFromParcel(p)),
          (p.readSerializable() as Date),
        )
      }
      if (kind == 3) {
        return Make(
          (p.readInt()),
          (p.readString()!!),
        )
      }
      // Named arguments tie each read to its parameter, but the reads still run top to bottom in
      // the written order. Every string here may come back null, so none use !!.
      if (kind == 4) {
        return MyGarageItem(
          id = (p.readInt()),
          description = (p.readString()),
          photoFileName = (p.readString()),
          year = (p.readString()),
          make = (p.readString()),
          model = (p.readString()),
          liftSize = (p.readString()),
          tireSize = (p.readString()),
        )
      }
      // This nested list has no null marker. It is always read as a row count, then, for each row,
      // its own length followed by that many doubles.
      if (kind == 5) {
        return OfflineArea(
          (p.readInt()),
          (p.readInt()),
          (p.readInt()),
          (run {
              // Example: [[1.0, 2.0], [3.0]] is read as 2, then 2, 1.0, 2.0, then 1, 3.0. The
              // counts also serve as ArrayList capacities, and a negative count makes that
              // constructor throw IllegalArgumentException.
              val _size = p.readInt()
              val tmp = ArrayList<ArrayList<Double>>(_size)
              for (i in 0 until _size) {
                val _rowSize = p.readInt()
                val row = ArrayList<Double>(_rowSize)
                for (j in 0 until _rowSize) {
                  row.add(p.readDouble())
                }
                tmp.add(row)
              }
              tmp
            }),
          (p.readString()!!),
          (p.readInt()),
          (p.readString()!!),
          (p.readSerializable() as Date),
          (p.readSerializable() as Date),
        )
      }
      // The third string may be null. The last field is read as a long, so the writer must have
      // used writeLong rather than writeInt, or every later read goes out of step.
      if (kind == 6) {
        return RecentActivity(
          (p.readInt()),
          (p.readString()!!),
          (p.readString()),
          (p.readString()!!),
          (p.readLong()),
        )
      }
      // Nested models are read inline by their own creators, which consume their fields from the
      // current parcel position. The two TrailInfo values sit behind markers, while the UserDTO
      // has none and is always read.
      if (kind == 7) {
        return RecentReview(
          (p.readLong()),
          (p.readString()),
          (p.readSerializable() as Date),
          (if (p.readInt() == 0) null else (p.readDouble())),
          (if (p.readInt() == 0) null else TrailInfo.CREATOR.createFromParcel(p)),
          (if (p.readInt() == 0) null else TrailInfo.CREATOR.createFromParcel(p)),
          UserDTO.CREATOR.createFromParcel(p),
          (run {
              val _size = p.readInt()
              val tmp = ArrayList<ArrayList<Double>>(_size)
              for (i in 0 until _size) {
                val _rowSize = p.readInt()
                val row = ArrayList<Double>(_rowSize)
                for (j in 0 until _rowSize) {
                  row.add(p.readDouble())
                }
                tmp.add(row)
              }
              tmp
            }),
          (if (p.readInt() == 0) null else {
              // This photo list uses both devices: a presence int first, then, only when it is
              // nonzero, the element count and the photos.
              val _size = p.readInt()
              val tmp = ArrayList<Photo>(_size)
              for (i in 0 until _size) {
                tmp.add(Photo.CREATOR.createFromParcel(p))
              }
              tmp
            }),
        )
      }
      // Enum fields travel as their constant names; valueOf throws IllegalArgumentException if the
      // name matches no Difficulty2 constant.
      if (kind == 8) {
        return Review(
          (p.readInt()),
          Difficulty2.valueOf(p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readSerializable() as Date),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (run {
              // This photo list has no presence marker, so an empty list arrives as a count of 0,
              // never as null.
              val _size = p.readInt()
              val tmp = ArrayList<Photo>(_size)
              for (i in 0 until _size) {
                tmp.add(Photo.CREATOR.createFromParcel(p))
              }
              tmp
            }),
          parcelableCreator<TOPublicUserV2>().createFromParcel(p),
          (if (p.readInt() == 0) null else TrailInfo.CREATOR.createFromParcel(p)),
          (if (p.readInt() == 0) null else TrailInfo.CREATOR.createFromParcel(p)),
        )
      }
      if (kind == 9) {
        return Photo2(
          (p.readInt()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
        )
      }
      // The UUID comes back through readSerializable and is cast to non-null, so a null written
      // there throws. Each of the many optional numbers below carries its own 0 or nonzero marker.
      if (kind == 10) {
        return ScoutRoute(
          (p.readInt()),
          (p.readString()!!),
          (p.readSerializable() as UUID),
          (p.readInt()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()),
          (run {
              val _size = p.readInt()
              val tmp = ArrayList<Suitability>(_size)
              for (i in 0 until _size) {
                tmp.add(Suitability.CREATOR.createFromParcel(p))
              }
              tmp
            }),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (if (p.readInt() == 0) null else (p.readDouble())),
          (if (p.readInt() == 0) null else (p.readInt())),
          (if (p.readInt() == 0) null else Difficulty.valueOf(p.readString()!!)),
          (if (p.readInt() == 0) null else (p.readFloat())),
          (if (p.readInt() == 0) null else (p.readInt())),
          (if (p.readInt() == 0) null else (p.readInt())),
          (if (p.readInt() == 0) null else {
              val _size = p.readInt()
              val tmp = ArrayList<Double>(_size)
              // repeat reads the same way as the for loops elsewhere, one double per counted
              // element.
              repeat(_size){
                tmp.add(p.readDouble())
              }
              tmp
            }),
          (if (p.readInt() == 0) null else {
              val _size = p.readInt()
              val tmp = ArrayList<Double>(_size)
              repeat(_size){
                tmp.add(p.readDouble())
              }
              tmp
            }),
          (run {
              val _size = p.readInt()
              val tmp = ArrayList<ArrayList<Double>>(_size)
              for (i in 0 until _size) {
                val _rowSize = p.readInt()
                val row = ArrayList<Double>(_rowSize)
                for (j in 0 until _rowSize) {
                  row.add(p.readDouble())
                }
                tmp.add(row)
              }
              tmp
            }),
          (p.readSerializable() as Date),
          (p.readString()),
          (p.readSerializable() as Date),
          (if (p.readInt() == 0) null else {
            // The trailing optional list of ints is read as a marker, then a count, then that many
            // ints.
            val _size = p.readInt()
            val tmp = ArrayList<Int>(_size)
            for (i in 0 until _size) {
              tmp.add(p.readInt())
            }
            tmp
          }),
        )
      }
      if (kind == 11) {
        return Suitability(
          (p.readInt()),
          (p.readString()!!),
        )
      }
      // Booleans are sent as ints, and any nonzero value reads as true.
      if (kind == 12) {
        return SearchEntity(
          (p.readString()!!),
          (p.readInt()),
          (p.readString()!!),
          (p.readInt() != 0),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()),
          (p.readString()!!),
          (if (p.readInt() == 0) null else Difficulty2.valueOf(p.readString()!!)),
          (run {
            val _size = p.readInt()
            val tmp = ArrayList<ArrayList<Double>>(_size)
            for (i in 0 until _size) {
              val _rowSize = p.readInt()
              val row = ArrayList<Double>(_rowSize)
              for (j in 0 until _rowSize) {
                row.add(p.readDouble())
              }
              tmp.add(row)
            }
            tmp
          }),
        )
      }
      if (kind == 13) {
        return TOPublicUserV2(
          (p.readString()!!),
          (p.readInt() != 0),
          (p.readInt() != 0),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (if (p.readInt() == 0) null else UserStats.CREATOR.createFromParcel(p)),
        )
      }
      // Trail has the longest layout. Its reads mix required strings, marked optional values, a
      // plain int list and an optional nested list, so any added or reordered property must be
      // mirrored at the same spot in the writer.
      if (kind == 14) {
        return Trail(
          (p.readInt()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (if (p.readInt() == 0) null else {
              // parcelableCreator is called again for every element, and the list as a whole is
              // optional behind its own marker.
              val _size = p.readInt()
              val tmp = ArrayList<DifficultyPair>(_size)
              for (i in 0 until _size) {
                tmp.add(parcelableCreator<DifficultyPair>().createFromParcel(p))
              }
              tmp
            }),
          (p.readDouble()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readInt()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readInt()),
          (p.readInt()),
          (p.readString()!!),
          AccessType.valueOf(p.readString()!!),
          (if (p.readInt() == 0) null else (p.readFloat())),
          (if (p.readInt() == 0) null else (p.readInt())),
          (p.readString()),
          (p.readDouble()),
          (if (p.readInt() == 0) null else (p.readInt())),
          (p.readInt()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()),
          (p.readString()!!),
          (p.readInt() != 0),
          (p.readString()),
          (p.readString()),
          (p.readString()),
          (p.readString()!!),
          (run {
              // This int list has no marker and is read as a count followed by the ints, so an
              // empty list arrives as a count of 0.
              val _size = p.readInt()
              val tmp = ArrayList<Int>(_size)
              for (i in 0 until _size) {
                tmp.add(p.readInt())
              }
              tmp
            }),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (if (p.readInt() == 0) null else {
              // Unlike OfflineArea's nested list, this one is optional: the marker comes before
              // the row count.
              val _size = p.readInt()
              val tmp = ArrayList<ArrayList<Double>>(_size)
              for (i in 0 until _size) {
                val _rowSize = p.readInt()
                val row = ArrayList<Double>(_rowSize)
                for (j in 0 until _rowSize) {
                  row.add(p.readDouble())
                }
                tmp.add(row)
              }
              tmp
            }),
          (p.readSerializable() as Date),
          (p.readInt() != 0),
          (p.readString()!!),
          (if (p.readInt() == 0) null else (p.readInt())),
          (p.readSerializable() as Date),
        )
      }
      if (kind == 15) {
        return DifficultyPair(
          (p.readString()!!),
          (p.readString()!!),
        )
      }
      if (kind == 16) {
        return TrailInfo(
          (p.readInt()),
          (p.readString()!!),
        )
      }
      // Two booleans follow the int id, each read as an int where nonzero means true.
      if (kind == 17) {
        return TrailTrackingData(
          (p.readInt()),
          (p.readInt() != 0),
          (p.readInt() != 0),
          (p.readString()!!),
          (p.readString()!!),
        )
      }
      // The UUID and AccessType2 are both required: a null UUID fails the cast, and a null or
      // unknown name fails at !! or at valueOf.
      if (kind == 18) {
        return User(
          (p.readInt()),
          (p.readSerializable() as UUID),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (if (p.readInt() == 0) null else (p.readInt())),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (p.readString()!!),
          (if (p.readInt() == 0) null else (p.readInt())),
          (p.readString()!!),
          (p.readString()!!),
          AccessType2.valueOf(p.readString()!!),
          (p.readString()),
        )
      }
      // The first field is read as a long, unlike the int first field of many branches, so the
      // matching writer must use writeLong.
      if (kind == 19) {
        return UserDTO(
          (p.readLong()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readInt() != 0),
          (p.readString()),
          (p.readString()),
        )
      }
      // The single field is optional; a 0 marker gives a UserStats holding null.
      if (kind == 20) {
        return UserStats(
          (if (p.readInt() == 0) null else (p.readInt())),
        )
      }
      if (kind == 21) {
        return Vote(
          (p.readInt()),
          (p.readInt()),
          (p.readInt()),
        )
      }
      // Three optional doubles come before seven booleans, each boolean stored as one int, and an
      // optional photo list ends the record.
      if (kind == 22) {
        return Waypoint(
          (p.readInt()),
          (p.readInt()),
          (p.readString()!!),
          (p.readString()!!),
          (p.readInt()),
          (p.readSerializable() as Date),
          (if (p.readInt() == 0) null else (p.readDouble())),
          (if (p.readInt() == 0) null else (p.readDouble())),
          (if (p.readInt() == 0) null else (p.readDouble())),
          ((p.readInt() != 0)),
          ((p.readInt() != 0)),
          ((p.readInt() != 0)),
          ((p.readInt() != 0)),
          ((p.readInt() != 0)),
          ((p.readInt() != 0)),
          ((p.readInt() != 0)),
          (if (p.readInt() == 0) null else {
            val _size = p.readInt()
            val tmp = ArrayList<Photo>(_size)
            for (i in 0 until _size) {
              tmp.add(Photo.CREATOR.createFromParcel(p))
            }
            tmp
          }),
        )
      }
      // This is the fallback for every kind not matched above, including values past 22. Its
      // layout is an int, a string, an int, then three strings.
      return Photo(
        (p.readInt()),
        (p.readString()!!),
        (p.readInt()),
        (p.readString()!!),
        (p.readString()!!),
        (p.readString()!!),
      )
    }

    /**
     * Mirrors createAny's kind-to-model mapping branch for branch, so a new kind has to be added
     * in both places. arrayOfNulls fixes the array's runtime element type, and because JVM arrays
     * are covariant the cast to Array<Any?> still succeeds.
     */
    @Suppress("UNCHECKED_CAST")
    fun newArrayAny(size: Int): Array<Any?> {
      if (kind == 0) {
        return arrayOfNulls<Announcement>(size) as Array<Any?>
      }
      if (kind == 1) {
        return arrayOfNulls<CarModel>(size) as Array<Any?>
      }
      if (kind == 2) {
        return arrayOfNulls<Consensus>(size) as Array<Any?>
      }
      if (kind == 3) {
        return arrayOfNulls<Make>(size) as Array<Any?>
      }
      if (kind == 4) {
        return arrayOfNulls<MyGarageItem>(size) as Array<Any?>
      }
      if (kind == 5) {
        return arrayOfNulls<OfflineArea>(size) as Array<Any?>
      }
      if (kind == 6) {
        return arrayOfNulls<RecentActivity>(size) as Array<Any?>
      }
      if (kind == 7) {
        return arrayOfNulls<RecentReview>(size) as Array<Any?>
      }
      if (kind == 8) {
        return arrayOfNulls<Review>(size) as Array<Any?>
      }
      if (kind == 9) {
        return arrayOfNulls<Photo2>(size) as Array<Any?>
      }
      if (kind == 10) {
        return arrayOfNulls<ScoutRoute>(size) as Array<Any?>
      }
      if (kind == 11) {
        return arrayOfNulls<Suitability>(size) as Array<Any?>
      }
      if (kind == 12) {
        return arrayOfNulls<SearchEntity>(size) as Array<Any?>
      }
      if (kind == 13) {
        return arrayOfNulls<TOPublicUserV2>(size) as Array<Any?>
      }
      if (kind == 14) {
        return arrayOfNulls<Trail>(size) as Array<Any?>
      }
      if (kind == 15) {
        return arrayOfNulls<DifficultyPair>(size) as Array<Any?>
      }
      if (kind == 16) {
        return arrayOfNulls<TrailInfo>(size) as Array<Any?>
      }
      if (kind == 17) {
        return arrayOfNulls<TrailTrackingData>(size) as Array<Any?>
      }
      if (kind == 18) {
        return arrayOfNulls<User>(size) as Array<Any?>
      }
      if (kind == 19) {
        return arrayOfNulls<UserDTO>(size) as Array<Any?>
      }
      if (kind == 20) {
        return arrayOfNulls<UserStats>(size) as Array<Any?>
      }
      if (kind == 21) {
        return arrayOfNulls<Vote>(size) as Array<Any?>
      }
      if (kind == 22) {
        return arrayOfNulls<Waypoint>(size) as Array<Any?>
      }
      // Matches createAny's fallback: unknown kinds get a Photo array.
      return arrayOfNulls<Photo>(size) as Array<Any?>
    }
  }
