/*
 * Nested Gson tree with no code/message envelope: a list of groups, each holding buildings, each
 * building holding chambers. Callers walk it top-down through Lombok getters. Any level absent
 * from the JSON comes back null rather than empty, so each step needs a null check.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

@Getter
public class SIRoomBean {

    @SerializedName("list")
    private List<ListDTO> list;

    @Getter
    public static class ListDTO {
        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("CodeName")
        private String codeName;
        @SerializedName("Building")
        private List<BuildingDTO> building;

        @Getter
        public static class BuildingDTO {
            @SerializedName("Key")
            private String key;
            @SerializedName("ApartId")
            private String apartId;
            @SerializedName("ApartName")
            private String apartName;
            @SerializedName("FloorName")
            private String floorName;
            @SerializedName("Admins")
            private String admins;
            @SerializedName("Memo")
            private String memo;
            /**
             * RoomCount arrives as a string, so callers that need a number must parse it
             * themselves.
             */
            @SerializedName("RoomCount")
            private String roomCount;
            @SerializedName("Category")
            private String category;
            @SerializedName("Chamber")
            private List<ChamberDTO> chamber;

            @Getter
            public static class ChamberDTO {
                /**
                 * The lower-case "key" here differs from the building's "Key"; Gson matches names
                 * case-sensitively.
                 */
                @SerializedName("key")
                private String key;
                @SerializedName("Title")
                private String title;
            }
        }
    }
}
