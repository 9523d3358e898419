// Stand-in for the game class Level: only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.extensions.ILevelExtension;

/** Blocks in a map (air where unset), block entities, and the entities of one dimension. */
public abstract class Level implements LevelAccessor, ILevelExtension, BlockAndTintGetter {
	public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
	public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
	public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));
	private final ResourceKey<Level> dimension;
	private final boolean isClientSide;
	private final LevelData levelData;
	private final Map<BlockPos, BlockState> blocks;
	private final Map<BlockPos, BlockEntity> blockEntities;
	protected final List<Entity> entities = new ArrayList<>();
	private final RandomSource random = RandomSource.create();

	/** A client level passes the server level whose blocks and block entities it shows. */
	protected Level(ResourceKey<Level> dimension, boolean isClientSide, LevelData levelData, Level sharedBlocks) {
		this.dimension = dimension;
		this.isClientSide = isClientSide;
		this.levelData = levelData;
		// A client level reuses the server level's maps, so block changes show at once with no
		// syncing, unlike the game, where each side holds its own copy.
		this.blocks = sharedBlocks == null ? new HashMap<>() : sharedBlocks.blocks;
		this.blockEntities = sharedBlocks == null ? new HashMap<>() : sharedBlocks.blockEntities;
	}

	public ResourceKey<Level> dimension() {
		return dimension;
	}

	@Override
	public boolean isClientSide() {
		return isClientSide;
	}

	@Override
	public LevelData getLevelData() {
		return levelData;
	}

	public GameRules getGameRules() {
		return levelData.getGameRules();
	}

	@Override
	public RandomSource getRandom() {
		return random;
	}

	@Override
	public RegistryAccess registryAccess() {
		return RegistryAccess.INSTANCE;
	}

	@Override
	public MinecraftServer getServer() {
		return null;
	}

	public RecipeManager getRecipeManager() {
		return RecipeManager.getInstance();
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	/** Sets the block; a new block replaces the block entity and, on the server, gets onPlace. */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		// Flags are ignored, no neighbour updates run, the old block gets no onRemove, and true is
		// returned even when nothing changed, all unlike the game.
		BlockState old = getBlockState(pos);
		if (state.isAir())
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (old.getBlock() != state.getBlock()) {
			blockEntities.remove(pos);
			if (state.getBlock() instanceof EntityBlock entityBlock) {
				BlockEntity blockEntity = entityBlock.newBlockEntity(pos, state);
				if (blockEntity != null) {
					blockEntity.setLevel(this);
					blockEntities.put(pos, blockEntity);
				}
			}
			if (!isClientSide)
				state.onPlace(this, pos, old, false);
		}
		return true;
	}

	@Override
	public boolean removeBlock(BlockPos pos, boolean isMoving) {
		// This always places air, unlike the game, which leaves the fluid of a waterlogged block
		// in place.
		return setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
	}

	@Override
	public BlockEntity getBlockEntity(BlockPos pos) {
		return blockEntities.get(pos);
	}

	public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
	}

	@Override
	public boolean addFreshEntity(Entity entity) {
		entity.setLevel(this);
		entities.add(entity);
		return true;
	}

	public void removeEntity(Entity entity) {
		entities.remove(entity);
	}

	@Override
	public List<Entity> getEntities(Entity except, AABB box) {
		List<Entity> found = new ArrayList<>();
		for (Entity entity : entities)
			if (entity != except && (box == null || entity.getBoundingBox().intersects(box)))
				found.add(entity);
		return found;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		List<T> found = new ArrayList<>();
		for (Entity entity : getEntities(null, box))
			if (type.isInstance(entity) && filter.test(type.cast(entity)))
				found.add(type.cast(entity));
		return found;
	}

	@Override
	public List<? extends Player> players() {
		return getEntitiesOfClass(Player.class, null);
	}

	@Override
	public void scheduleTick(BlockPos pos, Block block, int delay) {
	}

	public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playSound(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/** Clears the blocks within the radius (not fluids or blast-proof blocks) and hurts entities within twice the radius. */
	public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
		// Unlike the game, no rays or exposure are used: every non-liquid block under 1200
		// resistance within the radius is removed without drops, damage ignores cover, and there
		// is no knockback, fire or returned Explosion.
		if (isClientSide)
			return;
		Vec3 center = new Vec3(x, y, z);
		int r = (int) Math.ceil(radius);
		if (interaction != ExplosionInteraction.NONE)
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						BlockPos pos = BlockPos.containing(x + dx, y + dy, z + dz);
						BlockState state = getBlockState(pos);
						if (!state.isAir() && !state.liquid() && state.getBlock().getExplosionResistance() < 1200 && pos.getCenter().distanceTo(center) <= radius)
							removeBlock(pos, false);
					}
		double reach = radius * 2;
		for (Entity entity : getEntities(source, new AABB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach))) {
			double impact = 1 - entity.position().distanceTo(center) / reach;
			if (impact > 0)
				entity.hurt(new DamageSource(holderOrThrow(DamageTypes.EXPLOSION), source, source), (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
		}
	}

	/** Steps along the ray to the first block in the way, fluids only when the context asks for them. */
	public BlockHitResult clip(ClipContext context) {
		// This samples about 20 points per block of distance and tests whole cubes, unlike the
		// game, which walks every crossed block against its shape. A corner can be missed,
		// SOURCE_ONLY hits any liquid, and inside is always false.
		Vec3 from = context.getFrom(), to = context.getTo(), d = to.subtract(from);
		int steps = Math.max(1, (int) Math.ceil(d.length() * 20));
		for (int i = 0; i <= steps; i++) {
			BlockPos pos = BlockPos.containing(from.x + d.x * i / steps, from.y + d.y * i / steps, from.z + d.z * i / steps);
			BlockState state = getBlockState(pos);
			if (state.isAir() || (state.liquid() ? context.fluid() == ClipContext.Fluid.NONE : context.block() == ClipContext.Block.COLLIDER && !state.hasCollision()))
				continue;
			double t = Math.max(0, new AABB(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1).clip(from, to));
			Vec3 hit = from.add(d.scale(t));
			Direction face = Direction.UP;
			double best = 1.0E-6;
			for (Direction direction : Direction.values()) {
				double plane = direction.getStepX() + direction.getStepY() + direction.getStepZ() > 0 ? 1 : 0;
				double coordinate = direction.getStepX() != 0 ? hit.x - pos.getX() : direction.getStepY() != 0 ? hit.y - pos.getY() : hit.z - pos.getZ();
				if (Math.abs(coordinate - plane) < best) {
					best = Math.abs(coordinate - plane);
					face = direction;
				}
			}
			return new BlockHitResult(hit, face, pos, false);
		}
		return BlockHitResult.miss(to, Direction.UP, BlockPos.containing(to.x, to.y, to.z));
	}

	public enum ExplosionInteraction {
		NONE, BLOCK, MOB, TNT, BLOW
	}
}
