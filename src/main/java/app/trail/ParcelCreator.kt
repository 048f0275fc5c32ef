package app.trail

import android.os.Parcel
import android.os.Parcelable
import com.cyralor.app.models.RecentActivity
import java.util.Date
import java.util.UUID

// One creator shared by the app's parcelable models; kind selects which model is built.
class ParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    /**
     * Reads fields in exactly the order the matching writeToParcel wrote them. The parcel holds no
     * field names, so one misplaced read shifts every value after it. Rules shared by all
     * branches: a nullable value is preceded by an int flag, where 0 means null and nothing
     * follows. A Boolean is an int, and any nonzero value is true. A list is an int count followed
     * by that many elements. readString()!! throws NullPointerException when a null string was
     * written, and valueOf throws IllegalArgumentException for an unknown enum name.
     */
    override fun createFromParcel(p: Parcel): Any {
      if (kind == 0) {
        // readAt is the one Date here cast to Date?, so a null written with writeSerializable
        // reads back as null. The non-null Date and UUID casts in other branches throw when null
        // was written.
        return Announcement(
          id = (p.readInt()),
          title = (p.readString()!!),
          url = (p.readString()!!),
          snippet = (p.readString()!!),
          readAt = (p.readSerializable() as Date?),
        )
      }
      if (kind == 1) {
        return CarModel(
          id = (p.readInt()),
          make_id = (p.readInt()),
          name = (p.readString()),
        )
      }
      if (kind == 2) {
        // Flag, then value. A score of 2.5 is read as the int 1 followed by the float 2.5, while a
        // null score is a lone 0. votes is read in place by Vote's creator, from the same parcel
        // position.
        return Consensus(
          score = (if (p.readInt() == 0) null else (p.readFloat())),
          votes = (if (p.readInt() == 0) null else Vote.CREATOR.createFromParcel(p)),
          updated_at = (p.readSerializable() as Date),
        )
      }
      if (kind == 3) {
        return Make(
          id = (p.readInt()),
          name = (p.readString()),
        )
      }
      if (kind == 4) {
        return MyGarageItem(
          year = (p.readInt()),
          parent_make = (p.readString()),
          manufacturer = (p.readString()),
          model = (p.readString()),
          body_style = (p.readString()!!),
          trim_code = (p.readString()),
          chassis_code = (p.readString()),
          generation_name = (p.readString()),
        )
      }
      if (kind == 5) {
        return OfflineArea(
          id = (p.readInt()),
          zoom = (p.readInt()),
          tiles_available = (p.readInt()),
          tiles_bounds = (run {
              // This is a two-level list: an outer count, then each row's own count and its
              // doubles. [[1.0, 2.0], [3.0]] is read as 2, 2, 1.0, 2.0, 1, 3.0. A count of 0 gives
              // an empty list, never null. A negative count makes the ArrayList constructor throw
              // IllegalArgumentException.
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
          name = (p.readString()),
          size = (p.readInt()),
          status = (p.readString()),
          valid_until = (p.readSerializable() as Date),
          updated_at = (p.readSerializable() as Date),
        )
      }
      if (kind == 6) {
        return RecentActivity(
          id = (p.readInt()),
          type = (p.readString()),
          title = (p.readString()),
          description = (p.readString()),
          timestamp = (p.readLong()),
        )
      }
      if (kind == 7) {
        return RecentReview(
          id = (p.readLong()),
          comment = (p.readString()),
          created_at = (p.readSerializable() as Date),
          rating = (if (p.readInt() == 0) null else (p.readDouble())),
          trail = (if (p.readInt() == 0) null else TrailInfo.CREATOR.createFromParcel(p)),
          native_trail = (if (p.readInt() == 0) null else TrailInfo.CREATOR.createFromParcel(p)),
          user = UserDTO.CREATOR.createFromParcel(p),
          tiles_bounds = (run {
              // Same layout as the OfflineArea branch, with no null flag, so this field is never
              // null.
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
          photos = (if (p.readInt() == 0) null else {
              // photos has a null flag before its count. The Review branch below has none, so its
              // photos list starts directly with the count.
              val _size = p.readInt()
              val tmp = ArrayList<Photo2>(_size)
              for (i in 0 until _size) {
                tmp.add(Photo2.CREATOR.createFromParcel(p))
              }
              tmp
            }),
        )
      }
      if (kind == 8) {
        return Review(
          id = (p.readInt()),
          difficulty = Difficulty2.valueOf(p.readString()!!),
          comment = (p.readString()!!),
          created_at = (p.readString()),
          user = (p.readSerializable() as Date),
          parent_make = (p.readString()!!),
          manufacturer = (p.readString()!!),
          model = (p.readString()!!),
          chassis = (p.readString()!!),
          photos = (run {
              // No null flag, so the int read here is the count itself, and an empty list arrives
              // as 0.
              val _size = p.readInt()
              val tmp = ArrayList<Photo2>(_size)
              for (i in 0 until _size) {
                tmp.add(Photo2.CREATOR.createFromParcel(p))
              }
              tmp
            }),
          publicuser = PublicUser.CREATOR.createFromParcel(p),
          trail = (if (p.readInt() == 0) null else TrailInfo.CREATOR.createFromParcel(p)),
          native_trail = (if (p.readInt() == 0) null else TrailInfo.CREATOR.createFromParcel(p)),
        )
      }
      if (kind == 9) {
        return Photo2(
          id = (p.readInt()),
          file_path = (p.readString()!!),
          tile_folder = (p.readString()!!),
          description = (p.readString()!!),
          created_at = (p.readString()!!),
        )
      }
      if (kind == 10) {
        return ScoutRoute(
          id = (p.readInt()),
          name = (p.readString()!!),
          uuid = (p.readSerializable() as UUID),
          views = (p.readInt()),
          distance = (p.readString()!!),
          reviews_avg_difficulty = (p.readString()!!),
          type = (p.readString()!!),
          surface_type = (p.readString()!!),
          width_type = (p.readString()!!),
          length = (p.readString()!!),
          geojson = (p.readString()),
          suitability = (run {
              val _size = p.readInt()
              val tmp = ArrayList<Suitability>(_size)
              for (i in 0 until _size) {
                // Each Suitability is read in place by its own creator, so its fields sit between
                // this count and the next ScoutRoute field.
                tmp.add(Suitability.CREATOR.createFromParcel(p))
              }
              tmp
            }),
          user = (p.readString()!!),
          userdto = (p.readString()!!),
          initials = (p.readString()!!),
          image_id = (if (p.readInt() == 0) null else (p.readDouble())),
          fet = (if (p.readInt() == 0) null else (p.readInt())),
          smallest_tire = (if (p.readInt() == 0) null else Difficulty.valueOf(p.readString()!!)),
          trailer_length = (if (p.readInt() == 0) null else (p.readFloat())),
          trailer_tire_diameter = (if (p.readInt() == 0) null else (p.readInt())),
          trailer_weight = (if (p.readInt() == 0) null else (p.readInt())),
          start = (if (p.readInt() == 0) null else {
              // start and end each read a flag, then a count, then doubles. [10.0, 20.0] is read
              // as 1, 2, 10.0, 20.0, and null is a single 0.
              val _size = p.readInt()
              val tmp = ArrayList<Double>(_size)
              repeat(_size){
                tmp.add(p.readDouble())
              }
              tmp
            }),
          end = (if (p.readInt() == 0) null else {
              val _size = p.readInt()
              val tmp = ArrayList<Double>(_size)
              repeat(_size){
                tmp.add(p.readDouble())
              }
              tmp
            }),
          tiles_bounds = (run {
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
          updated_at = (p.readSerializable() as Date),
          category = (p.readString()),
          created_at = (p.readSerializable() as Date),
          trail_order = (if (p.readInt() == 0) null else {
            // trail_order follows the same flag, count, elements layout, with ints as elements.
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
          stars = (p.readInt()),
          comment = (p.readString()),
        )
      }
      if (kind == 12) {
        return SearchEntity(
          reviewsAvgDifficulty = (p.readString()),
          image_id = (p.readInt()),
          userdto = (p.readString()),
          registered = (p.readInt() != 0),
          initials = (p.readString()),
          user = (p.readString()),
          type = (p.readString()),
          magnetic_iso = (p.readString()),
          id = (p.readString()),
          difficultyAvg = (if (p.readInt() == 0) null else Difficulty2.valueOf(p.readString()!!)),
          tiles_bounds = (run {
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
        return PublicUser(
          initials = (p.readString()!!),
          seller = (p.readInt() != 0),
          manager = (p.readInt() != 0),
          name = (p.readString()!!),
          member_since = (p.readString()!!),
          location = (p.readString()!!),
          avatar_url = (p.readString()!!),
          profile_url = (p.readString()!!),
          stats = (if (p.readInt() == 0) null else UserStats.CREATOR.createFromParcel(p)),
        )
      }
      if (kind == 14) {
        return Trail(
          id = (p.readInt()),
          name = (p.readString()!!),
          uuid = (p.readString()!!),
          description = (p.readString()!!),
          difficulty_range = (if (p.readInt() == 0) null else {
              val _size = p.readInt()
              val tmp = ArrayList<DifficultyPair>(_size)
              for (i in 0 until _size) {
                // Each DifficultyPair is read in place by its own creator, consuming its two
                // strings before the next element.
                tmp.add(DifficultyPair.CREATOR.createFromParcel(p))
              }
              tmp
            }),
          length = (p.readDouble()),
          surface_type = (p.readString()!!),
          state = (p.readString()!!),
          region = (p.readString()!!),
          reviews_count = (p.readInt()),
          width_type = (p.readString()!!),
          type = (p.readString()!!),
          smallest_tire = (p.readInt()),
          highest_clearance = (p.readInt()),
          reviews_avg_difficulty = (p.readString()!!),
          starting_difficulty = StartingDifficulty.valueOf(p.readString()!!),
          difficulty_striped = (if (p.readInt() == 0) null else (p.readFloat())),
          user = (if (p.readInt() == 0) null else (p.readInt())),
          image_id = (p.readString()),
          parent_make = (p.readDouble()),
          manufacturer = (if (p.readInt() == 0) null else (p.readInt())),
          model = (p.readInt()),
          trail_start_location = (p.readString()!!),
          is_vct = (p.readString()!!),
          google_drive_file = (p.readString()!!),
          navigation_url = (p.readString()!!),
          searchdocument = (p.readString()!!),
          searchstring = (p.readString()),
          country = (p.readString()),
          suitability = (p.readString()),
          public = (p.readInt() != 0),
          reviews_avg_rating = (p.readString()),
          parent_make_id = (p.readString()),
          make_id = (p.readString()),
          views = (p.readString()),
          fpv_range = (run {
              val _size = p.readInt()
              val tmp = ArrayList<Int>(_size)
              for (i in 0 until _size) {
                tmp.add(p.readInt())
              }
              tmp
            }),
          trail_end_location = (p.readString()!!),
          magnetic_iso = (p.readString()),
          trail_start_location_array = (p.readString()),
          trail_end_location_array = (p.readString()),
          wheeling_status = (p.readString()),
          car_type = (p.readString()),
          tiles_bounds = (if (p.readInt() == 0) null else {
              // Unlike tiles_bounds in the other branches, this one is preceded by a null flag
              // before the outer count.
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
          updated_at = (p.readSerializable() as Date),
          offline_access = (p.readInt() != 0),
          offline_access_status = (p.readString()!!),
          offline_area_id = (if (p.readInt() == 0) null else (p.readInt())),
          created_at = (p.readSerializable() as Date),
        )
      }
      if (kind == 15) {
        return DifficultyPair(
          key = (p.readString()!!),
          difficulty = (p.readString()!!),
        )
      }
      if (kind == 16) {
        return TrailInfo(
          id = (p.readInt()),
          name = (p.readString()),
        )
      }
      if (kind == 17) {
        return TrailTrackingData(
          trailId = (p.readInt()),
          trailCompleted = (p.readInt() != 0),
          trailReviewed = (p.readInt() != 0),
          trailReviewUuid = (p.readString()),
          reviewCommentDraft = (p.readString()),
        )
      }
      if (kind == 18) {
        return User(
          id = (p.readInt()),
          uuid = (p.readSerializable() as UUID),
          initials = (p.readString()!!),
          email = (p.readString()!!),
          name = (p.readString()!!),
          street = (if (p.readInt() == 0) null else (p.readInt())),
          street_name = (p.readString()!!),
          city = (p.readString()!!),
          state = (p.readString()!!),
          user_image = (p.readString()!!),
          zip = (if (p.readInt() == 0) null else (p.readInt())),
          country = (p.readString()!!),
          about = (p.readString()!!),
          access_type = AccessType2.valueOf(p.readString()!!),
          role = (p.readString()),
        )
      }
      if (kind == 19) {
        return UserDTO(
          id = (p.readLong()),
          uuid = (p.readString()),
          username = (p.readString()!!),
          verified = (p.readInt() != 0),
          photo_url = (p.readString()),
          initials = (p.readString()),
        )
      }
      if (kind == 20) {
        return UserStats(
          average_skill = (if (p.readInt() == 0) null else (p.readInt())),
        )
      }
      if (kind == 21) {
        return Vote(
          UpVotes = (p.readInt()),
          DownVotes = (p.readInt()),
          SelfScore = (p.readInt()),
        )
      }
      if (kind == 22) {
        return Waypoint(
          trail = (p.readInt()),
          order = (p.readInt()),
          name = (p.readString()!!),
          description = (p.readString()!!),
          source = (p.readInt()),
          updated_at = (p.readSerializable() as Date),
          lat = (if (p.readInt() == 0) null else (p.readDouble())),
          lon = (if (p.readInt() == 0) null else (p.readDouble())),
          elevation = (if (p.readInt() == 0) null else (p.readDouble())),
          water_crossing = ((p.readInt() != 0)),
          trail_end = ((p.readInt() != 0)),
          trail_start = ((p.readInt() != 0)),
          bridge = ((p.readInt() != 0)),
          portage = ((p.readInt() != 0)),
          public = ((p.readInt() != 0)),
          viewable_by_me = ((p.readInt() != 0)),
          photos = (if (p.readInt() == 0) null else {
            val _size = p.readInt()
            val tmp = ArrayList<Photo>(_size)
            for (i in 0 until _size) {
              tmp.add(Photo.CREATOR.createFromParcel(p))
            }
            tmp
          }),
        )
      }
      // Any kind outside 0 to 22 reaches this point and builds a Photo.
      return Photo(
        id = (p.readInt()),
        file_path = (p.readString()!!),
        trail_id = (p.readInt()),
        user = (p.readString()!!),
        description = (p.readString()!!),
        created_at = (p.readString()!!),
      )
    }

    /**
     * Each branch allocates an array of the model's own element type, so the result can later be
     * cast to that model's array type. The cast to Array<Any?> is unchecked for the compiler, but
     * JVM arrays are covariant, so it does not fail at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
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
        return arrayOfNulls<PublicUser>(size) as Array<Any?>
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
      // As in createFromParcel, any kind outside 0 to 22 yields a Photo array.
      return arrayOfNulls<Photo>(size) as Array<Any?>
    }
  }
